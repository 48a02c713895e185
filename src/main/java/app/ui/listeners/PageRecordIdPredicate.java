/*
 * Matches the page whose record id from getId equals the activity's shopId; a null page throws
 * NullPointerException before the comparison.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class PageRecordIdPredicate implements Predicate<CategoryResponse> {
    public final PageNavActivity viewModel;

    public PageRecordIdPredicate(PageNavActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(CategoryResponse page) {
        Objects.requireNonNull(page);
        return page.getId() == viewModel.shopId;
    }
}
