/*
 * Stateless completion callback, so one shared INSTANCE serves every subscription. A success is
 * logged at debug level, and any other outcome at error level.
 */
package app.base.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Logs how subscribing to the "all" notification topic ended.
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    public static final TopicSubscribeListener INSTANCE = new TopicSubscribeListener();

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Timber.d("subscribed to topic all");
        } else {
            // The exception may be null, for example on a cancelled task.
            Timber.e(task.getException(), "subscribing to topic all failed");
        }
    }
}
