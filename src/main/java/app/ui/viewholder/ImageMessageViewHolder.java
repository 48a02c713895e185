package app.ui.viewholder;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.tharapa.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.GlideRequest;
import app.model.response.Chat2;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Chat row for an image message. The constructor callback fires once, after the image first gets a
 * non-zero height.
 */
public class ImageMessageViewHolder extends BaseViewHolder  {

    public final ImageView userImage;
    public final ImageView messageImage;

    public final TextView timeView;

    public ImageMessageViewHolder(@NonNull View itemView, final Runnable callback) {
        super(itemView);
        userImage = itemView.findViewById(R.id.iv_user);
        messageImage = itemView.findViewById(R.id.iv_image);
        TextView seenView = itemView.findViewById(R.id.tv_seen);
        timeView = itemView.findViewById(R.id.tv_time);

        // Runs the callback once, as soon as the image has been laid out with a height
        messageImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Layout passes with zero height are ignored, and the listener stays
                        // attached until a real height arrives.
                        if (messageImage.getHeight() > 0) {
                            callback.run();
                            // Removing the listener here makes the callback fire once per holder,
                            // not per bind, so a recycled holder never calls it again.
                            messageImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });


    }

    @Override
    public void bind(final Object object) {
        final Chat2 chat = (Chat2) object;

        timeView.setText(chat.getCreatedTime());

        // Page messages use the page image as the avatar; other messages use the sender's photo.
        g.z.z.A0(itemView)
                .load(chat.isPage() ? chat.getFbPageUrl() : chat.getUserPhoto())
                .error(chat.isPage() ? R.drawable.tharapa : R.drawable.ic_baseline_person_pin_24).into(userImage);

        ((GlideRequest) g.z.z.A0(itemView)
                .load(chat.getMessage())
                .transform(new RoundedCornersTransformation(g.z.z.y(24), 0)))
                .error(R.drawable.ic_broken_image_black_24dp)
                .transition(DrawableTransitionOptions.withCrossFade()).into(messageImage);

    }
}
