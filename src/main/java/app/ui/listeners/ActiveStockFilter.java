/*
 * RxJava predicate that keeps only StockDetailsItem values whose getDeleted() is 0. The single
 * INSTANCE holds no state, so it can be shared freely.
 */
package app.ui.listeners;

import app.model.response.StockDetailsItem;
import io.reactivex.functions.Predicate;

public final class ActiveStockFilter implements Predicate<Object> {
    public static final ActiveStockFilter INSTANCE
            = new ActiveStockFilter();

    @Override
    public final boolean test(Object o) {
        StockDetailsItem item = (StockDetailsItem) o;

        return item.getDeleted() == 0;
    }
}
