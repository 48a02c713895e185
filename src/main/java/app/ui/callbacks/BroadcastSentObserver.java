/*
 * Reacts to a sent broadcast: it copies the returned updated-at time onto the adapter row with the
 * matching id, then shows a short confirmation toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;

import app.model.Broadcast;

public final class BroadcastSentObserver implements Observer {
    public final TrainingBroadcastFragment fragment;
    /**
     * Id of the adapter row to update. It is fixed at construction, so each observer serves
     * exactly one broadcast.
     */
    public final int broadcastId;

    @Override
    public final void onChanged(Object obj) {
        TrainingBroadcastFragment trainingBroadcastFragment = this.fragment;
        int broadcastId = this.broadcastId;
        // A null value passes the cast but throws NullPointerException at getUpdatedAt, before the
        // toast.
        Broadcast broadcast = (Broadcast) obj;
        trainingBroadcastFragment.broadcastAdapter.updateItemUpdatedAt(broadcastId, broadcast.getUpdatedAt());
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(trainingBroadcastFragment.requireContext(), "Broadcast sent successfully", 0).show();
    }

    public BroadcastSentObserver(TrainingBroadcastFragment trainingBroadcastFragment, int broadcastId) {
        this.fragment = trainingBroadcastFragment;
        this.broadcastId = broadcastId;
    }
}
