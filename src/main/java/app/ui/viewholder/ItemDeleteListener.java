/*
 * Handles a tap on a product row's delete icon by opening a confirmation dialog. It reads the
 * callback, the bound ProductDetail and the position from the ProductItemViewHolder, then builds
 * the dialog through StockFormActivity with the detail name as the title. OK hands the activity,
 * position and detail to StockDeleteClickListener, and Cancel uses DismissDialogClickListener. The
 * callback must be a StockFormActivity and the builder a MaterialAlertDialogBuilder; otherwise
 * these casts throw ClassCastException.
 */
package app.ui.viewholder;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.StockFormActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.adapter.ProductSubItemAdapter;
import app.ui.listeners.ButtonCornerListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.StockDeleteClickListener;
import app.request.ProductDetail;

public final class ItemDeleteListener implements View.OnClickListener {

    public final ProductItemViewHolder viewHolder;

    public ItemDeleteListener(final ProductItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ProductItemViewHolder holder = viewHolder;
        ProductSubItemAdapter.Listener listener = holder.removeCallback;
        ProductDetail detail = (ProductDetail) holder.data;
        // The holder's getAdapterPosition() value is captured when the dialog opens and handed to the delete
        // listener together with the bound detail.
        int position = holder.getAdapterPosition();
        StockFormActivity activity = (StockFormActivity) listener;
        AlertDialog.Builder builder = activity.createDialogBuilder(activity);
        String title = app.util.ViewUtils.displayText(detail.getDetailName());
        MaterialAlertDialogBuilder dialogBuilder = (MaterialAlertDialogBuilder) builder;
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(R.string.sure_to_delete);
        dialogBuilder.setPositiveButton(android.R.string.ok, new StockDeleteClickListener(activity, position, detail));
        dialogBuilder.setNegativeButton(android.R.string.cancel, DismissDialogClickListener.INSTANCE);
        Dialog dialog = dialogBuilder.create();
        // The show listener is attached before show() so it applies to this showing. The window
        // animation is set only when a window exists.
        dialog.setOnShowListener(ButtonCornerListener.INSTANCE);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialogAnimation;
        }
    }
}
