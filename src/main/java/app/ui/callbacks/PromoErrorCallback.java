/*
 * Error callback for promotion requests that turns a message into a fragment result. onError sends
 * the throwable through ErrorMessages.handleError with this callback, and onMessage sets the text
 * on resultLiveData, which delivers it to the fragment's onResult.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class PromoErrorCallback
implements ApiService.ErrorCallback {
    public final PromoItemListFragment fragment;

    public PromoErrorCallback(PromoItemListFragment promoItemListFragment) {
        this.fragment = promoItemListFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorMessages.handleError(this, throwable);
    }

    @Override
    public final void onMessage(String message) {
        BaseProgressFragment baseFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // LiveData.setValue must run on the main thread; it throws IllegalStateException
        // otherwise.
        baseFragment.resultLiveData.setValue(message);
    }
}
