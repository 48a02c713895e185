/*
 * Shared, stateless dialog button handler. It dismisses whichever dialog it is attached to,
 * whatever button index was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
