package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Supplies a themed alert dialog builder for the given context.
 */
public interface AlertDialogThemeProvider {
    AlertDialog.Builder createDialogBuilder(Context mContext);
}
