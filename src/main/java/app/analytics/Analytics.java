package app.analytics;

import android.content.Context;

import timber.log.Timber;

/**
 * The app's analytics wrapper: init once from the Application, then log events by name.
 * Until an analytics library is on the class path the events go to Timber only.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void init(Context context) {
        Timber.d("Analytics ready");
    }

    public static void logEvent(Context context, String event) {
        Timber.d("Analytics event: %s", event);
    }
}
