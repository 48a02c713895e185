/*
 * Error callback for deleting a promotion. onError hands the throwable, along with this callback,
 * to ErrorMessages.handleError. onMessage closes the progress dialog and shows a fixed-title alert
 * saying the promotion can't be deleted.
 */
package app.ui.callbacks;


import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.repository.ApiService;
import app.repository.ErrorMessages;

public final class PromoDeleteErrorCallback
implements ApiService.ErrorCallback {
    public final PromoItemListFragment fragment;

    public PromoDeleteErrorCallback(PromoItemListFragment promoItemListFragment) {
        this.fragment = promoItemListFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorMessages.handleError(this, throwable);
    }

    @Override
    public final void onMessage(String errorMessage) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoItemListFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Closed first so the spinner does not remain behind the alert.
        promoItemListFragment.dismissProgress();
        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(promoItemListFragment.requireContext());
        // Back press or a touch outside won't close this alert, only the OK button, whose click
        // goes to the shared PromoAlertDismissListener.instance.
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle("This promotion can't delete.");
        alertBuilder.setPositiveButton(android.R.string.ok, PromoAlertDismissListener.instance);
        alertBuilder.show();
    }
}
