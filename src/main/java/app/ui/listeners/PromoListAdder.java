/*
 * RxJava consumer that appends each SelectedPromotionProduct it receives to the list given at
 * construction. The caller's list is changed in place.
 */
package app.ui.listeners;

import app.model.response.SelectedPromotionProduct;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class PromoListAdder implements Consumer {
    public final ArrayList requestItems;

    public PromoListAdder(ArrayList arrayList) {
        this.requestItems = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        // Items that are not SelectedPromotionProduct throw ClassCastException.
        SelectedPromotionProduct product = (SelectedPromotionProduct) obj;
        this.requestItems.add(product);
    }
}
