/*
 * Runnable that sets its Throttle's ran field back to false.
 */
package app.media.util;

public final class ResetFlagRunnable implements Runnable {

  public final Throttle owner;

  public ResetFlagRunnable(Throttle owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.ran = false;
  }
}
