/*
 * Predicate that matches the subcategory whose id equals the subcategory id of the stock being
 * edited.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.StockFormActivity;

import app.model.SubCategory;
import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class StockFormSubcategoryFilter implements Predicate<Object> {
    public final StockFormActivity activity;

    public StockFormSubcategoryFilter(StockFormActivity stockFormActivity) {
        this.activity = stockFormActivity;
    }

    @Override
    public final boolean test(Object obj) {
        StockFormActivity stockFormActivity = this.activity;
        SubCategory subCategory = (SubCategory) obj;
        Objects.requireNonNull(stockFormActivity);
        // stockToEdit must be set before filtering, or this throws NullPointerException. It is
        // read on every test, so a change to it affects the checks that follow.
        return subCategory.getId() == stockFormActivity.stockToEdit.getSubcategoryId();
    }
}
