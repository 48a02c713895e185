/*
 * Click handler that delivers the fragment's current selectedProducts to its listener and then
 * dismisses the fragment.
 */
package app.ui.dialog;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final PromoProductsFragment fragment; // Reference to host

    public ClearClickListener(PromoProductsFragment promoProductsFragment) {
        this.fragment = promoProductsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromoProductsFragment promoProductsFragment = this.fragment;
        // Called before dismiss, so the listener gets the selection while the fragment is still
        // showing.
        promoProductsFragment.listener.onPromoProductsSelected(promoProductsFragment.selectedProducts);
        promoProductsFragment.dismiss();
    }
}
