/*
 * Turns a confirmed order-status dialog into a status-change request on the order view model. The
 * optional note is read from the dialog's ed_confirm_message field. It is emitted with the
 * lower-cased status as a (status, message) pair.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.livedata.single.SingleLiveEvent;
import app.viewmodel.OrderViewModel;
import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import kotlin.Pair;

public final class OrderStatusConfirmClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailActivity activity;
    /**
     * The status is set when the dialog is built; each confirm sends this same value.
     */
    public final String status;

    public OrderStatusConfirmClickListener(OrderDetailActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog;
        // The message field is only looked up in an AlertDialog dialog; any other dialog gives no field.
        if (dialogInterface instanceof AlertDialog) {
            dialog = (AlertDialog) dialogInterface;
        } else {
            dialog = null;
        }
        AppCompatEditText editText;
        if (dialog == null) {
            editText = null;
        } else {
            editText = (TextInputEditText) dialog.findViewById(R.id.ed_confirm_message);
        }
        Editable editable;
        String message;
        // Any missing link (no AlertDialog, no field, no text) falls back to an empty message, so
        // a note is never null.
        if (editText == null || (editable = editText.getText()) == null || (message = editable.toString()) == null) {
            message = "";
        }
        OrderViewModel viewModel = activity.viewModel;
        SingleLiveEvent updateStatusEvent = viewModel.statusChangeRequests;
        // Lower-casing uses the device's default locale, so "Shipped" becomes "shipped".
        String lowerStatus = status.toLowerCase(Locale.getDefault());
        // setValue must run on the main thread, which holds inside a dialog button callback.
        updateStatusEvent.setValue(new Pair<>(lowerStatus, message));
    }
}
