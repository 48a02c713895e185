package app.ui;

import android.content.Context;

import g.b.k.i_2;

/**
 * Supplies a themed alert dialog builder for the given context.
 */
public interface AlertDialogThemeProvider {
    i_2.a createDialogBuilder(Context mContext);
}
