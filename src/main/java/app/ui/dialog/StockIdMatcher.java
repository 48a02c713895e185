/*
 * True for a stock detail item with the same id as the held item; the tested item's id must be
 * non-null because equals is called on it.
 */
package app.ui.dialog;

import app.media.predicate.Predicate;
import app.model.response.StockDetailsItem;

public final class StockIdMatcher implements Predicate {
    public final StockDetailsItem stock;

    public StockIdMatcher(StockDetailsItem stock) {
        this.stock = stock;
    }

    @Override
    public final boolean matches(Object obj) {
        StockDetailsItem item = (StockDetailsItem) obj;
        return item.getId().equals(stock.getId());
    }
}
