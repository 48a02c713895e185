package app.ui.callbacks;

import androidx.appcompat.app.AlertController;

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

    /**
     * The incoming errorMessage text is never shown. The alert always uses the fixed text below.
     */
    @Override
    public final void onMessage(String errorMessage) {
        PromoItemListFragment promoItemListFragment = this.fragment;
        int initialPage = PromoItemListFragment.initialPage;
        m.p.c.j_2.e(promoItemListFragment, "this$0");
        m.p.c.j_2.e(errorMessage, "errorMessage");
        // Progress is dismissed before the alert is built, so the progress dialog does not stay
        // open behind it.
        promoItemListFragment.dismissProgress();
        g.b.k.i_2.a alertBuilder = new g.b.k.i_2.a(promoItemListFragment.V0());
        AlertController.b params = alertBuilder.a_4;
        params.n = false;
        params.e = "This promotion can't delete.";
        alertBuilder.f(android.R.string.ok, PromoAlertDismissListener.instance);
        alertBuilder.i();
    }
}
