/*
 * Handles the popup menu of a promotion row by passing the row's data to a promoCallback method of
 * the owning adapter, chosen by the menu item id.
 */
package app.ui.adapter;

import android.view.MenuItem;

import app.model.response.Promotion;

import com.bit.tharapa.R;

public final class PromoMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final PromoAdapter.PromoHolder holder;

    public PromoMenuClickListener(PromoAdapter.PromoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The copy-link id calls onPromoOpen. Only the two stock ids return true, each after its
        // callback; every other id returns false.
        if (itemId != R.id.action_copy_promo_link) {
            if (itemId == R.id.action_delete_stock) {
                holder.adapter.promoCallback.onPromoEdit(holder.data);
                return true;
            }
            if (itemId == R.id.action_edit_stock) {
                holder.adapter.promoCallback.onPromoDelete(holder.data);
                return true;
            }
        } else {
            holder.adapter.promoCallback.onPromoOpen(holder.data);
        }
        return false;
    }
}
