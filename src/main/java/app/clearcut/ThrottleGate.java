package app.clearcut;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds a lock, the last run time and a 30 second interval.
 */
public final class ThrottleGate {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public long lastRunTime = Long.MIN_VALUE;

    /**
     * Math.round returns the long 30000, which is thirty seconds in milliseconds.
     */
    public final long intervalMillis = Math.round(30000.0);
}
