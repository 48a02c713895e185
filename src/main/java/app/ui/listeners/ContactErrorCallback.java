/*
 * Passes each error message reported by an ApiService call straight to the page navigation
 * activity's showError.
 */
package app.ui.listeners;

import app.repository.ApiService;

public final class ContactErrorCallback implements ApiService.ErrorCallback {
    public final PageNavActivity activity;

    public ContactErrorCallback(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String errorMessage) {
        activity.showError(errorMessage);
    }
}
