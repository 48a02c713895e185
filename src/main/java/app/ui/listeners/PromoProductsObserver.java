/*
 * Shows the promotion products picker when a product list response arrives. An empty list gets a
 * long toast instead. A non-empty list opens a PromoProductsFragment dialog, forces its pending
 * fragment transactions to run, and then replaces the dialog window's background.
 */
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

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PromoProductsObserver implements Observer {
    public final PromoFormActivity owner;

    public PromoProductsObserver(PromoFormActivity promoFormActivity) {
        this.owner = promoFormActivity;
    }

    @Override
    public final void onChanged(Object productsResponse) {
        PromoFormActivity owner = this.owner;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(productsResponse, "response");
        // A missing outer data object or a null inner list makes the check below throw, so a
        // response without a list never reaches the emptiness test.
        Collection data = ((PromotionProductListResponse) productsResponse).getData() == null ? null : ((PromotionProductListResponse) productsResponse).getData().getData();
        Intrinsics.checkNotNull( data);

        if (!((PromotionProductListResponse) productsResponse).getData().getData().isEmpty()) {
            PromoProductsFragment promoProductsFragment
                    = new PromoProductsFragment(owner, new PromoProductsLoadListener(owner), ((PromotionProductListResponse) productsResponse).getData().getData());
            promoProductsFragment.show(owner.getSupportFragmentManager(), null);
            FragmentManager transaction = promoProductsFragment.getParentFragmentManager();

            // show only schedules the transaction. Running the pending transactions on both
            // managers makes the dialog exist now, so getDialog below returns it rather than null.
            transaction.executePendingTransactions();

            transaction = promoProductsFragment.getChildFragmentManager();

            transaction.executePendingTransactions();

            if (promoProductsFragment.getDialog() != null) {
                Window windowBelowAboveBubble;
                Dialog dialog = promoProductsFragment.getDialog();

                // Each lookup re-reads getDialog and null-checks both the dialog and its window,
                // so a dialog or window that is absent is skipped.
                if ((dialog == null  ? null : dialog.getWindow()) != null) {
                    dialog = promoProductsFragment.getDialog();
                    windowBelowAboveBubble = dialog == null ? null : dialog.getWindow();

                    if (windowBelowAboveBubble != null) {
                        // Colour 0 is fully transparent ARGB. The resource set next replaces this
                        // drawable.
                        windowBelowAboveBubble.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    Window windowBelowBubble;
                    dialog = promoProductsFragment.getDialog();
                    windowBelowBubble = dialog == null ? null : dialog.getWindow();

                    if (windowBelowBubble != null) {
                        windowBelowBubble.setBackgroundDrawableResource(17170445);
                    }
                }
            }
        } else {
            Toast.makeText(owner, R.string.empty_promotion_product, 1).show();
        }

    }
}
