/*
 * Error callback for the stock form. Messages go to the activity's showError, and throwables go to
 * ErrorMessages.handleError with this handler.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class StockFormErrorHandler implements ApiService.ErrorCallback {
    public final StockFormActivity activity;

    public StockFormErrorHandler(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ErrorMessages.handleError(this, e);
    }

    @Override
    public final void onMessage(String message) {
        this.activity.showError(message);
    }
}
