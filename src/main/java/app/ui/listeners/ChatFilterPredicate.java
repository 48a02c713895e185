/*
 * Predicate that accepts a CategoryResponse only when its page id equals the shopId held by the
 * PageNavActivity it was built with.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;
import app.media.predicate.Predicate;

public final class ChatFilterPredicate implements Predicate {
    public final PageNavActivity fragment;

    public ChatFilterPredicate(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean matches(Object o) {
        PageNavActivity fragment = this.fragment;
        // The cast throws ClassCastException for any other type of input.
        CategoryResponse r = (CategoryResponse) o;
        return r.getFbPageId() == fragment.shopId;
    }
}
