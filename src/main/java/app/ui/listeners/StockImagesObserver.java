/*
 * Observer for a finished image upload on StockFormActivity. It clears the uploading flag and any
 * error, hides the placeholder views and converts the FileResponse into StockImage entries. With
 * no selected slot (selectedImagePosition -1) it appends the images and local files. Otherwise it
 * replaces that slot with the first image and file. It then scrolls the pager and calls
 * updateAddButton.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;

import app.databinding.StockFormBinding;
import app.model.StockImage;
import app.model.response.FileResponse;
import com.bit.tharapa.ui.activity.StockFormActivity;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.List;

public final class StockImagesObserver implements Observer {
    public final StockFormActivity activity;
    /**
     * Local files for this upload. The replace branch reads only the first one.
     */
    public final List files;

    public StockImagesObserver(StockFormActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void onChanged(Object o) {
        StockFormActivity activity = this.activity;
        List files = this.files;
        FileResponse response = (FileResponse) o;
        activity.uploading = false;
        // Passing null here comes right after uploading is cleared, so a successful response
        // replaces any earlier failure shown.
        activity.showUploadError(null);
        ((StockFormBinding) activity.binding).ivUploadImage.setVisibility(View.GONE);
        ((StockFormBinding) activity.binding).tvLblAddPhoto.setVisibility(View.GONE);

        List<StockImage> stockImages
                = StockImage.getStockImages(response.getFiles());
        int pos = activity.selectedImagePosition;

        // -1 means no existing slot is selected, so the upload adds new pages.
        if (pos == -1) {
            activity.imageList.addAll(stockImages);
            activity.imageAdapter.addFiles(files);
            // Example: getItemCount() of 5 scrolls to 3. At 2 or less it scrolls to getItemCount() - 1, so 2 gives 1.
            activity.scrollToPage(activity.imageAdapter.getItemCount() > 2
                    ? activity.imageAdapter.getItemCount() - 2 : activity.imageAdapter.getItemCount() - 1);
        } else {
            // Replacement uses only index 0 of both stockImages and files, so an empty list throws
            // IndexOutOfBoundsException.
            activity.imageList.set
                    (pos, stockImages.get(0));
            // The Pair's second element is null; only the Uri built from the first file is
            // supplied.
            activity.imageAdapter.replaceItem
                    (new Pair<>(Uri.fromFile((File) files.get(0)), null),
                            activity.selectedImagePosition);
            activity.scrollToPage(activity.selectedImagePosition);
        }
        activity.updateAddButton();
    }
}
