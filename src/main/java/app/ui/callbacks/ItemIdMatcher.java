/*
 * A predicate that matches a TownshipPrice whose id equals the id of the updated price it was
 * built with. DeliveryPricesObserver uses it to find the entry to replace.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.DeliveryPricesFragment;

import app.media.predicate.Predicate;
import app.model.response.TownshipPrice;

public final class ItemIdMatcher implements Predicate {
    public final TownshipPrice updatedItem;

    @Override
    public final boolean matches(Object obj) {
        TownshipPrice townshipPrice = this.updatedItem;
        // Any argument that is not a TownshipPrice throws a ClassCastException.
        TownshipPrice townshipPrice2 = (TownshipPrice) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(townshipPrice, "$updated");
        return townshipPrice2.getId() == townshipPrice.getId();
    }

    public ItemIdMatcher(TownshipPrice townshipPrice) {
        this.updatedItem = townshipPrice;
    }
}
