/*
 * Runnable that requests promotion products for the promo form's page, with page argument 1 and
 * ten rows per page. The request also carries the ids of the products already in the current
 * promotion. PromoMessageCallback handles messages and PromoProductsObserver receives the results,
 * and both are bound to the activity.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import app.request.PromotionProductListRequest;
import app.model.response.Promotion;
import app.model.response.SelectedPromotionProduct;
import app.repository.ApiService;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PromoSubmitTask implements Runnable {
    public final PromoFormActivity activity;

    public PromoSubmitTask(PromoFormActivity promoFormActivity) {
        this.activity = promoFormActivity;
    }

    @Override
    public final void run() {
        PromoFormActivity promoFormActivity = this.activity;
        // selectedIds stays null when there is no promotion or it has no product list, so the
        // request then carries null rather than an empty list.
        ArrayList<Integer> selectedIds = null;
        PromotionProductListRequest request = new PromotionProductListRequest();
        request.setFbPageId(String.valueOf(promoFormActivity.fbPageId));
        request.setRowsPerPage(10);
        Promotion promotion = promoFormActivity.promoStock;
        if (promotion != null) {
            Iterable promotionProducts = promotion.getPromotionProducts();
            if (promotionProducts != null) {
                // The list is sized to the collection's size, or to 10 when that size is not
                // known.
                selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionProducts, 10));
                for (SelectedPromotionProduct product : (Iterable<SelectedPromotionProduct>) promotionProducts) {
                    selectedIds.add(Integer.valueOf(product.getId()));
                }
            }
        }
        request.setSelectedPromoProducts(selectedIds);
        ApiService apiService = promoFormActivity.viewModelHolder;
        // Observing with the activity as owner ties the result to the form's lifecycle.
        apiService.getPromotionProducts(1, request, new PromoMessageCallback(promoFormActivity)).observe(promoFormActivity, new PromoProductsObserver(promoFormActivity));
    }
}
