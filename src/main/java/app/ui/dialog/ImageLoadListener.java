package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Updates the dialog once the uploaded image has loaded.
 */
public class ImageLoadListener implements RequestListener<Drawable> {

    public final NewBroadcastAlertDialog dialog;

    public ImageLoadListener(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        // Returning false lets Glide do its normal failure handling on the target. Progress is
        // hidden and the close button is enabled so the dialog can still be closed.
        dialog.binding.progressImgUpload.setVisibility(View.GONE);
        dialog.binding.ivClose.setEnabled(true);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {

        // On success, the progress is hidden, the placeholder background is dropped, close is
        // enabled and the buttons are recomputed.
        dialog.binding.progressImgUpload.setVisibility(View.GONE);
        dialog.binding.ivAnswer.setBackground(null);
        dialog.binding.ivClose.setEnabled(true);
        dialog.updateButtonsEnabled();
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }
}
