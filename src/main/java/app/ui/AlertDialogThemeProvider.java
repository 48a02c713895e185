package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Supplies a themed alert dialog builder for the given context; by default the DialogFactory one.
 */
public interface AlertDialogThemeProvider {
    default AlertDialog.Builder createDialogBuilder(Context mContext) {
        return DialogFactory.createAlertDialog(this, mContext);
    }
}
