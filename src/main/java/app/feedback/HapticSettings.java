/*
 * Keeps the system haptic-feedback setting in hapticEnabled, next to a vibrator and a
 * last-vibration time; the observer is the only code here that updates the flag.
 */
package app.feedback;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticSettings {

    public final Context context;
    public final ContentObserver observer;
    public Vibrator vibrator;
    public long lastVibration;
    public boolean hapticEnabled;

    public HapticSettings(Context context) {
        this.context = context;
        observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                // Rereads the setting on every change with 0 as the default, so a missing value
                // counts as disabled; until the observer is registered and fires, the flag stays
                // false.
                hapticEnabled = Settings.System.getInt(HapticSettings.this.context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
            }
        };
    }

}
