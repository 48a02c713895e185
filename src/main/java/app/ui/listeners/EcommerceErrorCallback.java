/*
 * ApiService error callback for an EcommerceActivity that writes each message into the activity's
 * errorLiveData and hands throwables to ErrorMessages.handleError.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.EcommerceActivity;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

public final class EcommerceErrorCallback implements ApiService.ErrorCallback {

    public final EcommerceActivity activity;

    public EcommerceErrorCallback(EcommerceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setValue is the LiveData setter for the main thread, so onMessage must be called on that
        // thread.
        activity.errorLiveData.setValue(message);
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
