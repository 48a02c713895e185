/*
 * RxJava predicate that accepts a SubCategory whose name equals the held name, ignoring case;
 * other element types throw ClassCastException, and a null held name gives false.
 */
package app.ui.listeners;

import app.model.SubCategory;

import com.bit.tharapa.ui.activity.StockFormActivity;

public final class SubscriberMatcher implements io.reactivex.functions.Predicate<Object> {

    public final String name;

    public SubscriberMatcher(String name2) {
        this.name = name2;
    }

    @Override
    public final boolean test(Object obj) {
        String name = this.name;
        SubCategory subCategory = (SubCategory) obj;
        return subCategory.getName().equalsIgnoreCase(name);
    }
}
