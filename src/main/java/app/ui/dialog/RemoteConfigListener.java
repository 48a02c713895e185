/*
 * Completion listener for a remote config fetch that decides whether to show UpdateDialog or run
 * the given callback. On failure it logs, records any exception in Crashlytics and never runs the
 * callback. On success it compares the fixed value 1.7 with the latest_version and
 * mandatory_version doubles.
 */
package app.ui.dialog;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigListener implements OnCompleteListener {
    public final Runnable callback;
    public final FirebaseRemoteConfig config;
    public final Context context;

    public RemoteConfigListener(FirebaseRemoteConfig firebaseRemoteConfig, Runnable runnable, Context context) {
        this.config = firebaseRemoteConfig;
        this.callback = runnable;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        Runnable runnable = this.callback;
        Context context = this.context;
        if (!task.isSuccessful()) {
            timber.log.Timber.e("RemoteConfig fetching failed!");
            if (task.getException() != null) {
                FirebaseCrashlytics.getInstance().recordException(task.getException());
                return;
            }
            return;
        }
        timber.log.Timber.d("RemoteConfig fetchAndActivated!");
        double parseDouble = Double.parseDouble("1.7");
        double d = firebaseRemoteConfig.getDouble("latest_version");
        double d2 = firebaseRemoteConfig.getDouble("mandatory_version");
        // Example: latest 2.0 with mandatory 1.5 gives an optional update, shown only when a
        // callback exists; mandatory 1.8 makes it mandatory and always shown. The callback is not
        // run when a dialog appears, and it runs only when latest is 1.7 or below.
        if (parseDouble < d) {
            String string = firebaseRemoteConfig.getString("title");
            String string2 = firebaseRemoteConfig.getString("body");
            boolean z = parseDouble < d2;
            if (runnable != null || z) {
                new UpdateDialog(context, string, string2, z).show();
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }
}
