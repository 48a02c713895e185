/*
 * Hides the soft keyboard for the given search field when the dialog closes, using the fragment's
 * activity.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

public final class DeliveryPricesDismissListener implements DialogInterface.OnDismissListener {
    public final DeliveryPricesFragment fragment;
    public final EditText searchField;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // requireActivity throws if the fragment is no longer attached when the dialog is
        // dismissed.
        app.util.ViewUtils.hideKeyboard(this.fragment.requireActivity(), this.searchField);
    }

    public DeliveryPricesDismissListener(DeliveryPricesFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.searchField = editText;
    }
}
