/*
 * Handles the result of an image upload for a NewBroadcastAlertDialog. An empty file list shows an
 * upload error. Otherwise the first returned URL is stored in the dialog's imageUrl and loaded
 * into the answer image view with a cross-fade, center crop and 8 dp rounded corners, and an
 * ImageLoadListener restores the progress and button state when Glide reports back.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

import app.GlideRequest;
import app.model.response.FileResponse;

public final class ImageUploadObserver implements Observer {

    public final NewBroadcastAlertDialog dialog;

    public ImageUploadObserver(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        final NewBroadcastAlertDialog dialog = this.dialog;
        // The cast requires the observed LiveData to carry FileResponse values.
        final FileResponse fileResponse = (FileResponse) o;

        if (fileResponse.getFiles().isEmpty()) {
            dialog.showError("Can't upload this image!");
        } else {
            // Only the first file is used. The URL is stored before the thumbnail load starts, so
            // the dialog keeps it even if that load fails.
            dialog.imageUrl = (String) fileResponse.getFiles().get(0);
            GlideRequest<Drawable> thumbnailRequest =
                    app.GlideApp.with(dialog.getContext())
                            .load(dialog.imageUrl)
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                            new com.bumptech.glide.load.resource.bitmap.RoundedCorners(app.util.ViewUtils.convertDpToPixel(8))));

            // The load listener hides the upload progress and re-enables close when the image
            // loads or fails to load.
            thumbnailRequest.listener(new ImageLoadListener(dialog));
            // into starts the load, so the listener above has to be attached before this call to
            // receive the callbacks.
            thumbnailRequest.into(dialog.binding.ivAnswer);
        }
    }
}
