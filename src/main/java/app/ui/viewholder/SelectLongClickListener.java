/*
 * Long-pressing a township price row flips its checkbox away from the holder's checked flag, so
 * the checkbox's own listener sees the change.
 */
package app.ui.viewholder;

import android.view.View;

import app.databinding.ItemTownshipPriceBinding;

public final class SelectLongClickListener implements View.OnLongClickListener {
    public final ProductViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        ProductViewHolder holder = this.holder;
        ((ItemTownshipPriceBinding) holder.binding).cbSelect.setChecked(!holder.checked);
        // True consumes the long press.
        return true;
    }

    public SelectLongClickListener(ProductViewHolder holder) {
        this.holder = holder;
    }
}
