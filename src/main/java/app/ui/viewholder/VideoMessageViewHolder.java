/*
 * Chat row holder for a video message: it shows the sender's avatar, the time and a rounded
 * preview frame of the video, and reports clicks on the video card. It also runs a caller-given
 * callback once, the first time the preview image is laid out with a non-zero height.
 */
package app.ui.viewholder;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.GlideRequest;
import app.model.response.Chat2;

public class VideoMessageViewHolder extends BaseViewHolder {
    public final ImageView ivUser;
    public final TextView tvTime;
    public final ImageView ivImage;

    public VideoMessageViewHolder(View view, Runnable onImageLaidOut, Listener listener) {
        super(view);
        ivUser = (ImageView) view.findViewById(R.id.iv_user);
        ImageView ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        TextView tvSeen = (TextView) view.findViewById(R.id.tv_seen);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        // Only clicks on the video card, not the whole row, open the video.
        view.findViewById(R.id.cv_video).setOnClickListener(new VideoClickListener(this, listener));
        // run the callback once, after the image has been laid out with a height
        ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes with zero height are ignored, so the callback waits for a real
                // size.
                if (VideoMessageViewHolder.this.ivImage.getHeight() > 0) {
                    onImageLaidOut.run();
                    // Removed after the first run, so the callback fires once per holder, not once
                    // per bind.
                    VideoMessageViewHolder.this.ivImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void bind(Object o) {
        Chat2 message = (Chat2) o;
        tvTime.setText(message.getCreatedTime());
        // Page messages show the page image with a page fallback drawable; other messages show the
        // user photo with the person icon as fallback.
        app.GlideApp.with(itemView).load(message.isPage() ? message.getFbPageUrl() : message.getUserPhoto())
                .error(message.isPage() ? R.drawable.tharapa : R.drawable.ic_baseline_person_pin_24).into(ivUser);
        // preview frame of the video message
        GlideRequest request = app.GlideApp.with(itemView).asBitmap();
        request.load(message.getMessage());
        // Corners are rounded by 24 dp; TARGET_FRAME of 1L asks the video decoder for the frame at
        // 1 microsecond, so the preview is in effect the opening frame.
        request.transform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(app.util.ViewUtils.convertDpToPixel(24), 0)).error(R.drawable.ic_broken_image_black_24dp)
                .apply(new com.bumptech.glide.request.RequestOptions().set(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME, 1L)).into(ivImage);
    }

    public interface Listener {
        void onVideoOpen(String url, int position);
    }
}
