/*
 * Handles the upload response for an answer image. An empty file list shows an error. Otherwise
 * the first file's URL is stored on the question and loaded into the answer view, and
 * QAndAImageLoadListener restores the controls afterwards.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.GlideRequest;
import app.model.response.FileResponse;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class QAndAImageObserver implements Observer {
    public final QAndABottomSheet sheet;

    public QAndAImageObserver(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Object obj) {
        QAndABottomSheet sheet = this.sheet;
        FileResponse response = (FileResponse) obj;
        if (response.getFiles().isEmpty()) {
            sheet.showError("Can't upload this image!");
        } else {
            // A null first entry is stored as an empty string; for files ["a.jpg"], images becomes
            // "a.jpg".
            sheet.question.images = response.getFiles().get(0) == null ? "" : response.getFiles().get(0);
            // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from the cropped
            // image; the cross-fade applies when the drawable appears.
            GlideRequest<Drawable> request = app.GlideApp.with(sheet.getContext()).load(sheet.question.images)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(app.util.ViewUtils.convertDpToPixel(8))));
            request.listener(new QAndAImageLoadListener(sheet));
            request.into(sheet.binding.ivAnswer);
        }
    }
}
