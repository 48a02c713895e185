/*
 * Observer that asks the user to confirm an order status change. For each status it shows a dialog
 * titled with the capitalised status followed by " this order". Yes is wired to
 * OrderStatusConfirmClickListener and No has no listener. The statuses "confirm" and "cancel", in
 * any letter case, show an input layout; every other status shows a plain question.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.OrderDetailActivity;

import app.media.util.TextUtils2;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.text.StringsKt;

public final class OrderActionObserver implements androidx.lifecycle.Observer {
    public final OrderDetailActivity activity;

    public OrderActionObserver(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderDetailActivity orderDetailActivity = this.activity;
        String status = (String) obj;
        AlertDialog.Builder builder = orderDetailActivity.createDialogBuilder(orderDetailActivity);
        String prompt = TextUtils2.capitalize(status) + " this order";
        // The cast requires createDialogBuilder to return a MaterialAlertDialogBuilder; any other
        // builder throws ClassCastException.
        MaterialAlertDialogBuilder dialogBuilder = (MaterialAlertDialogBuilder) builder;
        dialogBuilder.setTitle(prompt);
        OrderStatusConfirmClickListener orderStatusConfirmClickListener = new OrderStatusConfirmClickListener(orderDetailActivity, status);
        dialogBuilder.setPositiveButton("Yes", orderStatusConfirmClickListener);
        // With a null listener, No only dismisses the dialog.
        dialogBuilder.setNegativeButton("No", null);
        // Confirming or cancelling asks for extra input
        if (!StringsKt.equals("confirm", status, true) && !StringsKt.equals("cancel", status, true)) {
            // Any other status, for example "ship", gets only the "Are you sure?" message and no
            // input fields.
            dialogBuilder.setMessage("Are you sure?");
        } else {
            dialogBuilder.setView(R.layout.layout_confirm_order_input);
        }
        Dialog dialog = dialogBuilder.create();
        // The shared listener instance runs when the dialog is shown, after create has built it.
        dialog.setOnShowListener(OrderDialogCornerListener.INSTANCE);
        dialog.show();
    }
}
