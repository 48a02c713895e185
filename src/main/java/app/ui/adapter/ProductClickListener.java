package app.ui.adapter;

import android.view.View;

import app.model.response.Promotion;

public final class ProductClickListener implements View.OnClickListener {
    public final PromoAdapter.PromoHolder holder;
    public final Promotion product;

    public ProductClickListener(PromoAdapter.PromoHolder holder, Promotion product) {
        this.holder = holder;
        this.product = product;
    }

    /**
     * Passes the bound promotion to the owning PromoAdapter's actionListener. That listener
     * must be set before any click.
     */
    @Override
    public final void onClick(View view) {
        holder.adapter.actionListener.onPromoDetail(product);
    }
}
