package app.ui.viewholder;

import android.view.View;

import app.model.response.SelectedPromotionProduct;

/**
 * Sends the bound promotion product and the holder's getAdapterPosition() value to onProductSelect.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final PromoViewHolder owner;

    public CancelClickListener(PromoViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.mDelegate.onProductSelect(((SelectedPromotionProduct) owner.data)
                , owner.getAdapterPosition());
    }
}
