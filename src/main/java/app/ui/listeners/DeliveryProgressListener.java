/*
 * Receives a Disposable from an RxJava stream and, whatever thread that happens on, runs a
 * DeliveryLoadingTask for the activity through runOnUiThread. That call executes at once when
 * already on the UI thread.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.DeliveryDetailActivity;

import io.reactivex.functions.Consumer;

public final class DeliveryProgressListener implements Consumer {
    public final DeliveryDetailActivity activity;

    public DeliveryProgressListener(DeliveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        DeliveryDetailActivity activity = this.activity;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        Runnable task = new DeliveryLoadingTask(activity);

        activity.runOnUiThread(task);
    }
}
