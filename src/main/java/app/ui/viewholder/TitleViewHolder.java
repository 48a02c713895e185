/*
 * Spinner row that shows a CategoryWithSub's name in its tv_title view.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;

import app.model.CategoryWithSub;
import app.ui.adapter.BaseSpinnerAdapter;

public class TitleViewHolder extends BaseSpinnerAdapter.ViewHolder<CategoryWithSub> {

    /**
     * Looked up once in the constructor; bind only updates its text.
     */
    public TextView titleView;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(@NonNull CategoryWithSub category) {
        titleView.setText(category.getName());
    }
}
