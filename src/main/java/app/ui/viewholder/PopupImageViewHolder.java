package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bit.tharapa.R;
import app.model.StockImage;
import app.ui.adapter.ImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Image row bound to a Pair: first is a picked image of any loadable type, second the stored
 * StockImage.
 */
public class PopupImageViewHolder extends BaseViewHolder {

    public final ImageView editButton;
    public final ImageView deleteButton;
    public final ImageView popupImage;


    public PopupImageViewHolder(View itemView, ImageAdapter.ImageActionListener callback) {
        super(itemView);
        popupImage = itemView.findViewById(R.id.iv_popup_image);
        editButton = itemView.findViewById(R.id.iv_edit);
        deleteButton = itemView.findViewById(R.id.iv_delete);

        // The edit and delete icons share one callback; each listener picks which action to
        // report.
        editButton.setOnClickListener(new ChatAddClickListener(this, callback));
        deleteButton.setOnClickListener(new ChatExpandClickListener(this, callback));

    }

    @Override
    public void bind(Object data) {
        // When first is null, second must be a StockImage or the load throws.
        Pair pair = (Pair) data;

        // A new progress drawable per bind, started before the load so it animates while the image
        // arrives.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(itemView.getContext());
        circularProgressDrawable.setStyle(1);
        circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(itemView.getContext(), R.color.colorGradientLight),
                ContextCompat.getColor(itemView.getContext(), R.color.colorGradientDark));
        circularProgressDrawable.start();

        // a picked image is shown before the stored image url
        Glide.with(itemView.getContext())
                .load(pair.first == null ? ((StockImage) pair.second).getImageUrl() : pair.first)
                .placeholder(circularProgressDrawable)
                .error(R.drawable.ic_broken_image_black_24dp)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(popupImage);
    }
}
