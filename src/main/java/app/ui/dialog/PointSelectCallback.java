/*
 * Error callback for PromoProductsFragment: errors go to the interface default, while any message
 * is written into the fragment's searchQuerySubject.
 */
package app.ui.dialog;

import app.repository.ApiService;

public final class PointSelectCallback implements ApiService.ErrorCallback {
    public final PromoProductsFragment owner; // Reference to host

    public PointSelectCallback(PromoProductsFragment promoProductsFragment) {
        this.owner = promoProductsFragment;
    }

    @Override // app.repository.ApiService.ErrorCallback
    public void onError(Throwable error) {
        ApiService.ErrorCallback.super.onError(error);
    }

    @Override // app.repository.ApiService.ErrorCallback
    public final void onMessage(String message) {
        PromoProductsFragment promoProductsFragment = this.owner;
        // setValue replaces the subject's current value with the message text unchanged.
        promoProductsFragment.searchQuerySubject.setValue(message);
    }
}
