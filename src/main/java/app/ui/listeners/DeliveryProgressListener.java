package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import j.a.m.d;

public final class DeliveryProgressListener implements d {
    public final DeliveryDetailActivity activity;

    public DeliveryProgressListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        DeliveryDetailActivity activity = this.activity;
        j.a.l.c disposable = (j.a.l.c) o;
        Runnable task = new DeliveryLoadingTask(activity);

        // runOnUiThread runs the task at once when already on the UI thread, and queues it
        // otherwise.
        activity.runOnUiThread(task);
    }
}
