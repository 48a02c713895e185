package app.ui;

import android.content.Context;

import g.b.k.i_2;

/**
 * Supplies a themed alert dialog builder for the given context; by default the DialogFactory one.
 */
public interface AlertDialogThemeProvider {
    default i_2.a createDialogBuilder(Context mContext) {
        return DialogFactory.createAlertDialog(this, mContext);
    }
}
