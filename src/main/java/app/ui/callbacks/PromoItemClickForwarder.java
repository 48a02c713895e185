/*
 * Passes each scroll delta from the app bar scroll listener straight to the fragment's action
 * listener as a page-load call.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.ui.scroll.AppBarScrollListener;

public final class PromoItemClickForwarder implements AppBarScrollListener.ScrollDeltaListener {
    public final PromoItemListFragment fragment;

    @Override
    public final void onScrollDelta(int delta) {
        // The listener is fetched afresh on each delta.
        PromoItemListFragment.OnActionListener callback = this.fragment.getActionListener();
        callback.onLoadPage(delta);
    }

    public PromoItemClickForwarder(PromoItemListFragment fragment) {
        this.fragment = fragment;
    }
}
