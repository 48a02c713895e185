/*
 * On click, asks the user in a dialog whether to replace their delivery prices. Only Ok goes on,
 * handing the fragment to DeliveryPricesDialogClickListener; Cancel has no listener and just
 * closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;


import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.DialogCornerListener;

public final class ConfirmReplaceClickListener
implements View.OnClickListener {
    public final DeliveryPricesFragment fragment;

    public ConfirmReplaceClickListener(DeliveryPricesFragment deliveryPricesFragment) {
        this.fragment = deliveryPricesFragment;
    }

    @Override
    public final void onClick(View view) {
        DeliveryPricesFragment deliveryPricesFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryPricesFragment, "this$0");
        // The cast expects createDialogBuilder to return a MaterialAlertDialogBuilder; any other
        // builder throws ClassCastException here.
        MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder)deliveryPricesFragment.createDialogBuilder(deliveryPricesFragment.requireContext());
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure to replace your prices with Riverbend Express prices?");
        builder.setNegativeButton("Cancel", null);
        DeliveryPricesDialogClickListener confirmListener = new DeliveryPricesDialogClickListener(deliveryPricesFragment);
        builder.setPositiveButton("Ok", confirmListener);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "createMaterialAlertDialo\u2026                .create()");
        // Set before show() so DialogCornerListener runs when the dialog first appears.
        dialog.setOnShowListener(new DialogCornerListener(dialog));
        dialog.show();
    }
}
