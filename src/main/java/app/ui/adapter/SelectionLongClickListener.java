/*
 * Long-pressing a stock row toggles the stock list adapter's selection mode, passing the pressed
 * row's StockItem. When that leaves selection mode off, the owning StockListFragment clears its
 * selection and hides its create button.
 */
package app.ui.adapter;

import android.view.View;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.model.StockItem;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final StockListAdapter.StockViewHolder holder;

    public SelectionLongClickListener(StockListAdapter.StockViewHolder stockViewHolder) {
        this.holder = stockViewHolder;
    }

    @Override
    public final boolean onLongClick(View it) {
        StockListAdapter.StockViewHolder self = this.holder;
        StockListAdapter stockListAdapter = self.adapter;
        stockListAdapter.setSelectionMode(!stockListAdapter.selectionMode, (StockItem) self.data);
        // The mode is read again after setSelectionMode so the check sees the new value; the
        // adapter's fragment must be a StockListFragment or the cast throws.
        StockListAdapter stockListAdapter2 = this.holder.adapter;
        if (!stockListAdapter2.selectionMode) {
            StockListFragment fragment = (StockListFragment) stockListAdapter2.fragment;
            fragment.clearSelection();
            fragment.hideCreateButton();
        }
        return true;
    }
}
