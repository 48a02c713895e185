/*
 * Bridges an API error callback to a single-shot live event. Errors go to the shared error handler
 * along with this adapter, and each message string is set as the event's value.
 */
package app.ui.listeners;

import app.livedata.single.SingleLiveEvent;
import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class ResultCallbackAdapter implements ApiService.ErrorCallback {
    public final SingleLiveEvent presenter;

    public ResultCallbackAdapter(SingleLiveEvent presenter) {
        this.presenter = presenter;;
    }

    @Override
    public void onError(Throwable e) {
        ErrorMessages.handleError(this, e);
    }

    @Override
    public final void onMessage(String it) {
        presenter.setValue(it);
    }
}
