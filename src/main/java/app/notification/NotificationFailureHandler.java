package app.notification;

import android.content.BroadcastReceiver;

import com.bit.tharapa.receiver.NotificationActionsReceiver;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import g.r.q_2;

/**
 * Callback for a notification action's request. onMessage is the only place here that calls
 * pendingResult.finish(), so the broadcast is held until a message arrives.
 */
public final class NotificationFailureHandler implements ApiService.ErrorCallback {

    public final NotificationActionsReceiver receiver;
    public final q_2 payload;
    public final BroadcastReceiver.PendingResult pendingResult;

    public NotificationFailureHandler(NotificationActionsReceiver receiver,
                                      q_2 payload,
                                      BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.payload = payload;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onMessage(String message) {
        // The payload is handed to receiver.liveData before finish() releases the broadcast.
        receiver.liveData.j(payload);
        pendingResult.finish();
    }

    @Override
    public void onError(Throwable t) {
        // handleError turns most failures into onMessage, but a 401 returns there without calling
        // it, so finish() is not reached on that path.
        ErrorMessages.handleError(this, t);
    }
}
