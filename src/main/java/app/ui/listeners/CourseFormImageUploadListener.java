/*
 * Observer for an image upload result on the course form. It clears the upload flag and status
 * text and hides the empty-state placeholders. It then converts the returned files to StockImage
 * entries and, depending on the activity's pendingImageIndex, appends them or replaces one slot,
 * keeping stockImages and the adapter in step.
 */
package app.ui.listeners;

import android.net.Uri;

import com.bit.tharapa.ui.activity.CourseFormActivity;

import androidx.core.util.Pair;

import app.databinding.CourseFormBinding;
import app.model.StockImage;
import app.model.response.FileResponse;

import androidx.lifecycle.Observer;

import java.io.File;
import java.util.List;

public final class CourseFormImageUploadListener implements Observer {
    public final CourseFormActivity activity;
    /**
     * Local files matching this upload: the adapter receives these, while stockImages receives the
     * converted response entries.
     */
    public final List files;

    public CourseFormImageUploadListener(CourseFormActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void onChanged(Object o) {
        CourseFormActivity activity = this.activity;
        List files = this.files;
        FileResponse response = (FileResponse) o;
        activity.uploadInProgress = false;
        activity.showUploadStatus(null);
        ((CourseFormBinding) activity.binding).ivUploadImage.setVisibility(8);
        ((CourseFormBinding) activity.binding).tvLblAddPhoto.setVisibility(8);
        List<StockImage> images = StockImage.getStockImages(response.getFiles());
        int posit = activity.pendingImageIndex;
        // -1 means append mode, where every image and every file is added at the end.
        if (posit == -1) {
            activity.stockImages.addAll(images);
            activity.stockImageAdapter.addFiles(files);
            // The scroll target is count-2 when there are more than two items, otherwise count-1:
            // 5 items gives 3, 2 items gives 1 and 1 item gives 0.
            int scrollPosition = activity.stockImageAdapter.getItemCount() > 2 ? activity.stockImageAdapter.getItemCount() - 2 : activity.stockImageAdapter.getItemCount() - 1;
            activity.scrollToImage(scrollPosition);
        } else {
            // Replace mode uses only the first returned image and the first file; extra items are
            // ignored, and an empty list would throw.
            activity.stockImages.set(posit, images.get(0));
            activity.stockImageAdapter.replaceItem(new Pair<>(Uri.fromFile((File) files.get(0)), null), activity.pendingImageIndex);
            activity.scrollToImage(activity.pendingImageIndex);
        }
        activity.updateImageControls();
    }
}
