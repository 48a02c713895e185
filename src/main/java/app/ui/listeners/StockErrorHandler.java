/*
 * Upload error callback for the stock form. A message clears the uploading flag, sets the selected
 * image position to -1, shows the add button again and displays the message. Throwables go to
 * ErrorMessages.handleError.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.databinding.StockFormBinding;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class StockErrorHandler implements ApiService.ErrorCallback {
    public final StockFormActivity activity;

    public StockErrorHandler(StockFormActivity stockFormActivity) {
        this.activity = stockFormActivity;
    }

    @Override
    public final void onMessage(String message) {
        StockFormActivity stockFormActivity = this.activity;
        // These fields are reset before the error is shown, so the form is ready for a new upload
        // attempt.
        stockFormActivity.uploading = false;
        stockFormActivity.selectedImagePosition = -1;
        ((StockFormBinding) stockFormActivity.binding).btnAdd.show();
        stockFormActivity.showUploadError(message);
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
