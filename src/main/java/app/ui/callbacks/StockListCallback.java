/*
 * Implements StockListAdapter.Listener for the stock list and keeps a reference to the fragment;
 * it declares no methods of its own.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.ui.adapter.StockListAdapter;

public final class StockListCallback
implements StockListAdapter.Listener {
    public final StockListFragment fragment;

    public StockListCallback(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }
}
