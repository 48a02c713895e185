package app.base.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Logs how the FCM subscription to the "all" topic ended; one stateless shared instance.
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    public static final TopicSubscribeListener INSTANCE = new TopicSubscribeListener();

    @Override public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Timber.e(task.getException(), "FCM subscribeToTopic failed");
            return;
        }
        Timber.d("FCM subscribed to topic");
    }
}
