/*
 * Opens a new-broadcast dialog over the training broadcast fragment on each click. The dialog is
 * given the page id currently selected in the hosting activity.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;
import com.bit.tharapa.ui.fragment.TrainingBroadcastFragment;

import app.ui.listeners.PageNavActivity;

import java.util.Objects;

public final class BroadcastButtonClickListener implements View.OnClickListener {
    public final TrainingBroadcastFragment fragment;

    public BroadcastButtonClickListener(TrainingBroadcastFragment trainingBroadcastFragment) {
        this.fragment = trainingBroadcastFragment;
    }

    @Override
    public final void onClick(View view) {
        TrainingBroadcastFragment trainingBroadcastFragment = this.fragment;
        // A listener built without a fragment throws NullPointerException here. If the fragment's
        // activity is not a PageNavActivity, the cast on the next line throws ClassCastException.
        Objects.requireNonNull(trainingBroadcastFragment);
        // Each click replaces the reference held in broadcastDialog.
        trainingBroadcastFragment.broadcastDialog = new NewBroadcastAlertDialog(trainingBroadcastFragment.requireContext(), trainingBroadcastFragment, ((PageNavActivity) trainingBroadcastFragment.requireActivity()).selectedPageId);
        // The dialog is shown through the field just assigned, so the fragment holds the dialog
        // that is on screen.
        trainingBroadcastFragment.broadcastDialog.show();
    }
}
