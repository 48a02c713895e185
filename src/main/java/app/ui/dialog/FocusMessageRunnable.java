/*
 * Opens the soft keyboard on the broadcast dialog's message field, using the dialog's activity; as
 * a Runnable, it can be posted to run later.
 */
package app.ui.dialog;

import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

public final class FocusMessageRunnable implements Runnable {
    public final NewBroadcastAlertDialog dialog;

    public FocusMessageRunnable(NewBroadcastAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        app.util.ViewUtils.showKeyboard(dialog.getActivity(), dialog.binding.edMessage, false);
    }
}
