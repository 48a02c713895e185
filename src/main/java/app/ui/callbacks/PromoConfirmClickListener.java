/*
 * Confirms deletion of one promotion. It closes the dialog, shows a progress message, then asks
 * the repository to delete that promotion and watches the result.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

import app.request.DeletePromotionRequest;
import app.model.response.Promotion;

public final class PromoConfirmClickListener implements DialogInterface.OnClickListener {
    public final PromoItemListFragment fragment;
    public final Promotion promo;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PromoItemListFragment fragment = this.fragment;
        Promotion promo = this.promo;
        dialog.dismiss();
        fragment.showProgress("Loading... Please wait");
        // The request pairs the fragment's page id with the promotion's id. Observing with the
        // view lifecycle owner makes LiveData drop the observer once the fragment's view is
        // destroyed.
        fragment.repository.deletePromotion(new DeletePromotionRequest(fragment.getPageId(), promo.getId()),
                new PromoDeleteErrorCallback(fragment)).observe(fragment.getViewLifecycleOwner(), new PromoDeleteObserver(fragment, promo));
    }

    public PromoConfirmClickListener(PromoItemListFragment fragment, Promotion promo) {
        this.fragment = fragment;
        this.promo = promo;
    }
}
