/*
 * Runs the first runnable of a burst at once and drops later calls while ran is true. Each
 * accepted run posts a ResetFlagRunnable for this instance to the main looper after delayMillis.
 */
package app.media.util;

import android.os.Handler;
import android.os.Looper;

public final class Throttle {

    public final long delayMillis;
    public final Handler handler;
    public boolean ran = false;

    public Throttle(long delayMillis) {
        this.delayMillis = delayMillis;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void runThrottled(Runnable r) {
        if(ran) {
            return;
        }
        ran = true;
        r.run();
        handler.postDelayed(new ResetFlagRunnable(this), delayMillis);
    }

}
