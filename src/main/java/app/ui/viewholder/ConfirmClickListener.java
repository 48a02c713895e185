package app.ui.viewholder;

import android.view.View;

import app.model.response.SelectedPromotionProduct;

/**
 * Sends the bound promotion product and the holder's getAdapterPosition() value to onProductAction.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final PromoViewHolder owner;

    public ConfirmClickListener(PromoViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.mDelegate.onProductAction(((SelectedPromotionProduct)
                owner.data), owner.getAdapterPosition());
    }
}
