/*
 * Ends a broadcast receiver's pending asynchronous work when an API call fails. onMessage detaches
 * the payload observer from receiver.liveData and then finishes the held PendingResult, and
 * onError reaches onMessage by way of ErrorMessages.
 */
package app.notification;

import android.content.BroadcastReceiver;

import com.bit.tharapa.receiver.NotificationActionsReceiver;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import androidx.lifecycle.Observer;

public final class NotificationFailureHandler implements ApiService.ErrorCallback {

    public final NotificationActionsReceiver receiver;
    public final Observer payload;
    public final BroadcastReceiver.PendingResult pendingResult;

    public NotificationFailureHandler(NotificationActionsReceiver receiver,
                                      Observer payload,
                                      BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.payload = payload;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onMessage(String message) {
        // The payload observer is removed from receiver.liveData before finish() releases the
        // broadcast.
        receiver.liveData.removeObserver(payload);
        pendingResult.finish();
    }

    @Override
    public void onError(Throwable t) {
        // handleError logs the Throwable. For every Throwable except an HttpException with code
        // 401, which is only logged, it then calls back into this object's onMessage with
        // messageFor's text.
        ErrorMessages.handleError(this, t);
    }
}
