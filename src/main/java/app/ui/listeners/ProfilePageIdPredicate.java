/*
 * Matches the page whose fb page id, rather than its record id, equals the activity's shopId; a
 * null page throws NullPointerException.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class ProfilePageIdPredicate implements Predicate<CategoryResponse> {
    public final PageNavActivity viewModel;

    public ProfilePageIdPredicate(PageNavActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(CategoryResponse page) {
        Objects.requireNonNull(page);
        return page.getFbPageId() == viewModel.shopId;
    }
}
