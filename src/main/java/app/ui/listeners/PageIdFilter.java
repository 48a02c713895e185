/*
 * RxJava predicate that keeps only pages whose fbPageId equals the activity's shopId. shopId is
 * read again on every test call.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;
import io.reactivex.functions.Predicate;

public final class PageIdFilter implements Predicate {
    public final PageNavActivity activity;

    public PageIdFilter(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object obj) {
        CategoryResponse page = (CategoryResponse) obj;
        return page.getFbPageId() == this.activity.shopId;
    }
}
