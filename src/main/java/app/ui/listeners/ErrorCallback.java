package app.ui.listeners;

import app.repository.ApiService;
import app.repository.ErrorListenerDefaults;

public final class ErrorCallback implements ApiService.ErrorListener {
    public final PageNavActivity activity;

    public ErrorCallback(PageNavActivity activity) {
        this.activity = activity;
    }

    /**
     * Server-supplied messages go straight to the activity's error display; thrown errors get the
     * shared default handling below.
     */
    @Override
    public final void onErrorMessage(String errorMessage) {
        activity.showError(errorMessage);
    }

    @Override
    public void onError(Throwable th) {
        ErrorListenerDefaults.onError(this, th);
    }
}
