package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.PromoFormActivity;

import app.model.response.PromotionProductListResponse;
import app.ui.dialog.PromoProductsFragment;

import java.util.Collection;

import g.o.d.d0;
import g.r.q_2;
import m.p.c.Intrinsics;

/**
 * Shows the promotion product picker, or a long toast when there are no products.
 */
public final class PromoProductsObserver implements q_2 {
    public final PromoFormActivity owner;

    public PromoProductsObserver(PromoFormActivity promoFormActivity) {
        this.owner = promoFormActivity;
    }

    @Override
    public final void k(Object productsResponse) {
        PromoFormActivity owner = this.owner;
        PromoFormActivity.Companion companion = PromoFormActivity.companion;

        Intrinsics.e(owner, "this$0");
        Intrinsics.e(productsResponse, "response");
        // Null response data ends up as a null collection here. The emptiness check below reads
        // the data again directly.
        Collection data = ((PromotionProductListResponse) productsResponse).getData() == null ? null : ((PromotionProductListResponse) productsResponse).getData().getData();
        Intrinsics.c( data);

        if (!((PromotionProductListResponse) productsResponse).getData().getData().isEmpty()) {
            PromoProductsFragment promoProductsFragment
                    = new PromoProductsFragment(owner, new PromoProductsLoadListener(owner), ((PromotionProductListResponse) productsResponse).getData().getData());
            promoProductsFragment.n1(owner.e0(), null);
            d0 transaction = promoProductsFragment.V();

            transaction.C(true);
            transaction.J();

            transaction = promoProductsFragment.I();

            transaction.C(true);
            transaction.J();

            // The dialog window is restyled only when the fragment already has a dialog with a
            // window.
            if (promoProductsFragment.u0 != null) {
                Window windowBelowAboveBubble;
                Dialog dialog = promoProductsFragment.u0;

                if ((dialog == null  ? null : dialog.getWindow()) != null) {
                    dialog = promoProductsFragment.u0;
                    windowBelowAboveBubble = dialog == null ? null : dialog.getWindow();

                    if (windowBelowAboveBubble != null) {
                        // Color 0 has zero alpha, so the window background becomes fully
                        // transparent.
                        windowBelowAboveBubble.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    Window windowBelowBubble;
                    dialog = promoProductsFragment.u0;
                    windowBelowBubble = dialog == null ? null : dialog.getWindow();

                    if (windowBelowBubble != null) {
                        windowBelowBubble.setBackgroundDrawableResource(17170445);
                    }
                }
            }
        } else {
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(owner, R.string.empty_promotion_product, 1).show();
        }

    }
}
