/*
 * Runnable that shows or hides the dialog's image container, as given by the flag set at
 * construction, and then recomputes which buttons are enabled so they reflect the new visibility.
 */
package app.ui.dialog;

import android.view.View;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class ImageVisibilityUpdater implements Runnable {

    public final NewBroadcastAlertDialog dialog;
    public final boolean visible;

    public ImageVisibilityUpdater(NewBroadcastAlertDialog dialog, boolean visible) {
        this.dialog = dialog;
        this.visible = visible;
    }

    @Override
    public void run() {
        final NewBroadcastAlertDialog dialog = this.dialog;
        final boolean visible = this.visible;

        // Hiding uses GONE, so the container gives up its layout space.
        dialog.binding.containerImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        dialog.updateButtonsEnabled();
    }
}
