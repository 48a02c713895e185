/*
 * Asks for confirmation before deleting the host dialog's ad item. It builds a dialog titled with
 * the item's name and wires Delete to AdsDeleteConfirmListener. A show listener hides the host
 * when the confirmation appears, and a dismiss listener shows the host again when it closes.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AdsDeleteClickListener implements View.OnClickListener {
    public final BroadcastDialog host;

    public AdsDeleteClickListener(BroadcastDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BroadcastDialog host = this.host;
        AlertDialog.Builder alertBuilder = host.createDialogBuilder(host.getContext());
        String name = host.stockItem.getName();
        // The cast requires createDialogBuilder to return a MaterialAlertDialogBuilder; any other
        // builder throws ClassCastException here.
        MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) alertBuilder;
        builder.setTitle(name);
        builder.setMessage(R.string.sure_to_delete_ads_link);
        builder.setPositiveButton("Delete", new AdsDeleteConfirmListener(host));
        builder.setNegativeButton("Cancel", null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new PostFacebookShowListener(host, dialog));
        dialog.setOnDismissListener(new PostFacebookDismissRestoreListener(host, dialog));
        dialog.show();
    }
}
