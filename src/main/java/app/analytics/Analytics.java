package app.analytics;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's usage events (login, registration, terms agreed, ...). They are kept as Crashlytics
 * log lines, so they come with any crash report.
 */
public final class Analytics {

    /**
     * Nothing to set up: Crashlytics is set up by the application before this runs.
     */
    public static void init(Context context) {
    }

    public static void logEvent(Context context, String event) {
        FirebaseCrashlytics.getInstance().log("event: " + event);
    }
}
