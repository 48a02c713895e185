package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.ui.scroll.AppBarScrollListener;

public final class PromoItemClickForwarder implements AppBarScrollListener.ScrollDeltaListener {
    public final PromoItemListFragment fragment;

    @Override
    public final void onScrollDelta(int delta) {
        PromoItemListFragment.Callback callback = this.fragment.callback;
        // Passes each delta through unchanged. A null callback throws here.
        callback.onScrollDelta(delta);
    }

    public PromoItemClickForwarder(PromoItemListFragment fragment) {
        this.fragment = fragment;
    }
}
