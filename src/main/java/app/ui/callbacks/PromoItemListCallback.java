/*
 * Routes API messages into the promo list fragment's result live data, and passes errors to the
 * shared ErrorMessages handler.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

public final class PromoItemListCallback implements ApiService.ErrorCallback {
    public final PromoItemListFragment fragment;

    public PromoItemListCallback(PromoItemListFragment promoItemListFragment) {
        this.fragment = promoItemListFragment;
    }

    @Override
    public final void onMessage(String message) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        // Observers of resultLiveData receive the message string unchanged.
        promoItemListFragment.resultLiveData.setValue(message);
    }

    @Override
    public void onError(Throwable e) {
        // Hands both this callback and the throwable to the shared handler.
        ErrorMessages.handleError(this, e);
    }
}
