/*
 * Stateless dialog button listener that only dismisses its dialog; the shared instance can be
 * reused across any number of dialogs.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class PromoAlertDismissListener implements DialogInterface.OnClickListener {
    public static final PromoAlertDismissListener instance = new PromoAlertDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
