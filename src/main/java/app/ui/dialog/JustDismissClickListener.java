/*
 * Click handler that only dismisses the PromoProductsFragment, without passing selectedProducts to
 * its listener as ClearClickListener does, so the listener is never called from here.
 */
package app.ui.dialog;

import android.view.View;

public final class JustDismissClickListener implements View.OnClickListener {
    public final PromoProductsFragment fragment; // Reference to host

    public JustDismissClickListener(PromoProductsFragment promoProductsFragment) {
        this.fragment = promoProductsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromoProductsFragment promoProductsFragment = this.fragment;
        promoProductsFragment.dismiss();
    }
}
