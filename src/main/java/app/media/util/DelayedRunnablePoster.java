/*
 * LiveData observer that restarts a timer on each change. The changed value is ignored; the
 * runnable runs once, after changes stop for delayMillis.
 */
package app.media.util;

import android.os.Handler;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnablePoster implements Observer {

  public final Handler handler;
  public final Runnable runnable;
  public final long delayMillis;

  public DelayedRunnablePoster(Handler handler, Runnable runnable, long delayMillis) {
    this.handler = handler;
    this.runnable = runnable;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void onChanged(Object it) {
    Handler $handler = this.handler;
    Runnable $runnable = this.runnable;
    long $delayMillis = this.delayMillis;
    Intrinsics.checkNotNullParameter($handler, "$handler");
    Intrinsics.checkNotNullParameter($runnable, "$runnable");
    // Removing the runnable before reposting keeps rapid changes from queuing several runs; only
    // the last post survives.
    $handler.removeCallbacks($runnable);
    $handler.postDelayed($runnable, $delayMillis);
  }
}
