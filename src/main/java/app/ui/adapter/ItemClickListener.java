/*
 * Reports a tapped shop-search row to the adapter's ShopSelectListener, passing the holder's bound
 * data as a CategoryResponse.
 */
package app.ui.adapter;

import android.view.View;

import java.util.Objects;

import app.model.response.CategoryResponse;

public final class ItemClickListener implements View.OnClickListener {
    public final ShopSearchAdapter adapter;
    public final ShopSearchAdapter.ShopViewHolder holder;

    public ItemClickListener(ShopSearchAdapter shopSearchAdapter, ShopSearchAdapter.ShopViewHolder shopViewHolder) {
        this.adapter = shopSearchAdapter;
        this.holder = shopViewHolder;
    }

    @Override
    public final void onClick(View it) {
        ShopSearchAdapter.ShopSelectListener shopSelectListener = this.adapter.listener;
        // A missing listener throws NullPointerException here instead of silently ignoring the
        // tap.
        Objects.requireNonNull(shopSelectListener);
        // holder.data must be a CategoryResponse.
        shopSelectListener.onShopSelected((CategoryResponse) this.holder.data);
    }
}
