/*
 * Long-pressing a promotion product toggles the adapter's selection mode through updateSelection,
 * using the pressed row's product, and may notify the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import java.util.Objects;

import app.model.response.PromotionProduct;

public final class ProductLongClickListener implements View.OnLongClickListener {
    public final PromotionProductAdapter adapter;
    public final PromotionProductAdapter.PromotionProductViewHolder holder;

    public ProductLongClickListener(PromotionProductAdapter adapter, PromotionProductAdapter.PromotionProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        PromotionProductAdapter promotionProductAdapter = this.adapter;
        boolean newSelected = !promotionProductAdapter.selected;
        Object data = this.holder.data;
        // A row with no bound product throws NullPointerException instead of toggling.
        Objects.requireNonNull(data);
        promotionProductAdapter.updateSelection(newSelected, (PromotionProduct) data);
        // selected is read again after updateSelection. The listener hears onSelectionChanged only
        // if selection ended up false, and then the flag passed is true. Example: if selected was
        // true, updateSelection(false, p) runs; if that leaves it false, the listener gets (true,
        // p).
        boolean selected = this.adapter.selected;
        if (!selected) {
            PromotionProductAdapter.PromotionProductListener promotionProductListener = this.adapter.listener;
            if (promotionProductListener != null) {
                promotionProductListener.onSelectionChanged(!selected, (PromotionProduct) this.holder.data);
            }
        }
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
