/*
 * Dialog confirmation handler that removes a stock sub-item row from StockFormActivity's item
 * adapter. For a new stock, where stockToEdit is null, the row is simply dropped. When editing,
 * the ProductDetail is flagged as deleted and appended to subItems before its row is removed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.request.ProductDetail;
import app.ui.adapter.ProductSubItemAdapter;
import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.Objects;

public final class StockDeleteClickListener
        implements DialogInterface.OnClickListener {

    public final StockFormActivity activity;
    public final int position;
    public final ProductDetail stockItem;

    public StockDeleteClickListener
            (StockFormActivity activity, int position, ProductDetail stockItem) {
        this.activity = activity;
        this.position = position;
        this.stockItem = stockItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StockFormActivity activity = this.activity;
        int position = this.position;
        ProductDetail stockItem = this.stockItem;

        // Without a stock being edited there is nothing to record, so only the row goes.
        if (activity.stockToEdit == null)
            activity.itemAdapter.removeAt(position);
        else {
            ProductSubItemAdapter itemAdapter
                    = activity.itemAdapter;
            Objects.requireNonNull(itemAdapter);
            // The item is flagged 1 and kept in subItems rather than discarded, so the edit still
            // holds a record of the removal.
            stockItem.setDeleted(1);
            itemAdapter.subItems.add(stockItem);
            itemAdapter.removeAt(position);
        }
    }
}
