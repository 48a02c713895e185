/*
 * Spinner row for a CategoryResponse that shows its name beside its photo. The photo is loaded
 * with Glide, and the app's home launcher icon is shown when the load fails.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.response.CategoryResponse;
import app.ui.adapter.BaseSpinnerAdapter;

public class PageViewHolder extends BaseSpinnerAdapter.ViewHolder<CategoryResponse> {

    public final TextView pageName;
    public final ImageView pageImage;

    public PageViewHolder(@NonNull View itemView) {
        super(itemView);
        pageName = itemView.findViewById(R.id.tvPage);
        pageImage = itemView.findViewById(R.id.ivPage);

    }

    @Override
    public void bind(@NonNull CategoryResponse item) {
        pageName.setText(item.getName());
        ((RequestBuilder) Glide.with(pageImage)
                .load(item.getPhoto())
                .error(R.mipmap.ic_tharapa_home))
                .into(pageImage);
    }
}
