/*
 * Filters category items for the stock being edited. test is true when an item's id equals the
 * edited stock's category id; an item that is not a Category2 throws at the cast.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.model.Category2;
import io.reactivex.functions.Predicate;

/**
 * Match Predicate
 */
public final class CategoryMatchPredicate implements Predicate<Object> {
    public final StockFormActivity activity;

    public CategoryMatchPredicate(StockFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object it) {
        return ((Category2) it).getId() == activity.stockToEdit.getCategoryId();
    }
}
