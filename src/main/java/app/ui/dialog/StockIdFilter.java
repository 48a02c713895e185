/*
 * Matches stock detail items whose id equals the held item's id; equals is called on the tested
 * item's id, so that id must not be null.
 */
package app.ui.dialog;

import app.media.predicate.Predicate;
import app.model.response.StockDetailsItem;

public final class StockIdFilter implements Predicate {
    public final StockDetailsItem stock;

    public StockIdFilter(StockDetailsItem stock) {
        this.stock = stock;
    }

    @Override
    public final boolean matches(Object obj) {
        StockDetailsItem item = (StockDetailsItem) obj;
        return item.getId().equals(stock.getId());
    }
}
