/*
 * Forwards a row click with its PromotionProduct to host.listener.onProductClicked. There is no
 * null check, so the listener must be set before any row is clicked.
 */
package app.ui.adapter;

import android.view.View;

import app.model.response.PromotionProduct;

public final class RowClickListener implements View.OnClickListener {
    public final PromotionProductAdapter host;
    public final PromotionProduct data;

    public RowClickListener(PromotionProductAdapter host, PromotionProduct data) {
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        PromotionProductAdapter.PromotionProductListener listener = host.listener;
        listener.onProductClicked(data);
    }
}
