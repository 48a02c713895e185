/*
 * Passes every scroll delta from AppBarScrollListener unchanged to the stock list fragment's
 * listener as onLoadPage.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.StockListFragment;

import app.ui.scroll.AppBarScrollListener;

public final class StockItemCallback
implements AppBarScrollListener.ScrollDeltaListener {
    public final StockListFragment fragment;

    public StockItemCallback(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }

    @Override
    public final void onScrollDelta(int delta) {
        // Throws NullPointerException if the fragment's listener is not set yet.
        this.fragment.listener.onLoadPage(delta);
    }
}
