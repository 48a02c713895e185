/*
 * Handles the result of an asynchronous FCM token request. A failed task has its exception logged
 * and stops there. A successful task posts the token to the repository, and any post errors go to
 * the shared logger.
 */
package app.api.service;

import app.repository.ApiRepositoryImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final ApiManager owner;

    public FcmTokenListener(ApiManager owner) {
        this.owner = owner;
    }

    @Override public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Object[] args = new Object[0];
            // log the failure to every planted tree
            Timber.e(exception, "FCM getToken failed", args);
            return;
        }

        // A successful task can still yield a null result, and then nothing is posted.
        if (task.getResult() != null) {
            String token = task.getResult();
            ApiRepositoryImpl.getInstance().postFcmToken(token, PostTokenErrorLogger.INSTANCE);
        }
    }
}
