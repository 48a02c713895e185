/*
 * Restores the Q&A sheet's controls once Glide finishes loading the answer image, whether the load
 * succeeded or failed. Both callbacks return false, so Glide still delivers the image or the error
 * to the target as usual.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class QAndAImageLoadListener implements RequestListener<Drawable> {
    public final QAndABottomSheet sheet;

    public QAndAImageLoadListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the upload progress is hidden and close is enabled so the sheet can still be
        // closed.
        sheet.binding.progressImgUpload.setVisibility(View.GONE);
        sheet.binding.ivClose.setEnabled(true);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        sheet.binding.progressImgUpload.setVisibility(View.GONE);
        // The background is cleared only on success, so the loaded image shows without it.
        sheet.binding.ivAnswer.setBackground(null);
        // Add is enabled only when the question text is non-empty; on failure this button is left
        // as it was.
        sheet.binding.btnAdd.setEnabled(!TextUtils.isEmpty(sheet.binding.edQuestion.getText()));
        sheet.binding.ivClose.setEnabled(true);
        return false;
    }
}
