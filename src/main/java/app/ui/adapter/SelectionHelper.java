/*
 * Holds one static setItemSelected method that takes a listener, an item and a flag.
 */
package app.ui.adapter;

import app.model.QAndAItem;

public final class SelectionHelper {
    public static void setItemSelected(
            SelectableAdapter.SelectableListener listener,
            QAndAItem data,
            boolean select
    ) {
    }
}
