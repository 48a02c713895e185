/*
 * Packages one logging call, holding a logger, an event id and an event from construction, so that
 * whatever later calls run makes that call with those three values.
 */
package app.clearcut;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

import com.google.android.gms.internal.vision.zzea;

/**
 *  A runnable task that logs a given event to Clearcut.
 */
public final class ClearcutEventTask implements Runnable {
    public final DynamiteClearcutLogger logger;
    public final int eventId;
    public final zzea.zzo event;

    public ClearcutEventTask(DynamiteClearcutLogger logger, int eventId, zzea.zzo event) {
        this.logger = logger;
        this.eventId = eventId;
        this.event = event;
    }

    @Override
    public final void run() {
        logger.zza
                (eventId, event);
    }
}
