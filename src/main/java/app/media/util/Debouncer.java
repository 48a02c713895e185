/*
 * Runs only the last of a burst of runnables, delayMillis after the latest post, on the main
 * thread.
 */
package app.media.util;

import android.os.Handler;
import android.os.Looper;

public final class Debouncer {

  public final Handler handler;
  public Runnable pending;
  public final long delayMillis;

  public Debouncer(long delayMillis) {
    this.delayMillis = delayMillis;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public void postDebounced(Runnable next) {
    // Cancels the previous pending runnable before queuing the new one, so each call restarts the
    // wait.
    handler.removeCallbacks(pending);
    this.pending = next;
    handler.postDelayed(next, delayMillis);
  }
}
