/*
 * Runs when a stock delete succeeds: closes the progress dialog, finds the item with the deleted
 * id in the stock adapter and removes that single row.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.Iterator;

import app.model.response.StatusResponse;
import app.model.StockItem;
import app.ui.adapter.StockListAdapter;

public final class StockDeleteObserver
implements androidx.lifecycle.Observer {
    public final StockListFragment fragment;
    public final long stockId;

    public StockDeleteObserver(StockListFragment stockListFragment, long stockId) {
        this.fragment = stockListFragment;
        this.stockId = stockId;
    }

    @Override
    public final void onChanged(Object object) {
        StockListFragment stockListFragment = this.fragment;
        long stockId = this.stockId;
        StatusResponse response = (StatusResponse)object;
        // The progress dialog closes even if no matching item is found.
        stockListFragment.dismissProgress();
        StockListAdapter stockListAdapter = stockListFragment.stockAdapter;
        String id = String.valueOf(stockId);
        Iterator<StockItem> iterator = stockListAdapter.items.iterator();
        StockItem item;
        // Find the deleted item in the adapter by its id
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!Long.valueOf(id).equals(item.getId()));
        // When no item matches, the list is left unchanged.
        if (item != null) {
            int index = stockListAdapter.items.indexOf(item);
            stockListAdapter.items.remove(index);
            // Only the removed position is notified, so just that row animates out.
            stockListAdapter.notifyItemRemoved(index);
        }
    }
}
