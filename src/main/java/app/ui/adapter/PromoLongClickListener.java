/*
 * A long press on a promotion row toggles the adapter's selection mode for that row's data; when
 * the toggle turns it off, promoCallback.clearSelection is called.
 */
package app.ui.adapter;

import android.view.View;

import app.model.response.Promotion;

public final class PromoLongClickListener implements View.OnLongClickListener {
    public final PromoAdapter.PromoHolder holder;

    public PromoLongClickListener(PromoAdapter.PromoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        PromoAdapter adapter = holder.adapter;
        adapter.setSelected(!adapter.selected, holder.data);
        if (!adapter.selected) {
            adapter.promoCallback.clearSelection();
        }
        // Returning true consumes the long press.
        return true;
    }
}
