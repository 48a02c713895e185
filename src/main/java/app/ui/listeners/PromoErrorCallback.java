/*
 * ApiService error callback for a PromoFormActivity that shows each message in a long Toast;
 * throwables go to ErrorMessages.handleError, which receives this callback.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromoErrorCallback implements ApiService.ErrorCallback {

    public final PromoFormActivity activity;

    public PromoErrorCallback(PromoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMessage(String message) {
        PromoFormActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "errorMessage");
        Intrinsics.checkNotNullParameter(message, "errorMessage");
        // 1 is Toast.LENGTH_LONG; a null message fails the checks above before any Toast is shown.
        Toast.makeText(activity, message, 1).show();
    }

    @Override
    public void onError(Throwable error) {
        ErrorMessages.handleError(this, error);
    }
}
