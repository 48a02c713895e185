/*
 * ApiService error callback for a PromoFormActivity that puts each message into the activity's
 * errorLiveData instead of showing it directly; throwables go to ErrorMessages.handleError.
 */
package app.ui.listeners;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromoMessageCallback implements ApiService.ErrorCallback {

    public final PromoFormActivity activity;

    public PromoMessageCallback(PromoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setValue is the LiveData setter for the main thread, so onMessage must be called there.
        activity.errorLiveData.setValue(message);
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
