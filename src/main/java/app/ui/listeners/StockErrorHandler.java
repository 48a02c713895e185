package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.databinding.StockFormBinding;
import app.repository.ApiService;
import app.repository.ErrorListenerDefaults;

public final class StockErrorHandler implements ApiService.ErrorListener {
    public final StockFormActivity activity;

    public StockErrorHandler(StockFormActivity stockFormActivity) {
        this.activity = stockFormActivity;
    }

    @Override
    public final void onErrorMessage(String str) {
        StockFormActivity stockFormActivity = this.activity;
        stockFormActivity.uploading = false;
        stockFormActivity.selectedImagePosition = -1;
        ((StockFormBinding) stockFormActivity.binding).btnAdd.show();
        stockFormActivity.showUploadError(str);
    }

    @Override
    public void onError(Throwable th) {
        ErrorListenerDefaults.onError(this, th);
    }
}
