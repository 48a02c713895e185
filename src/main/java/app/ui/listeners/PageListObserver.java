/*
 * LiveData observer that routes a PageNavActivity once its pages have loaded: with no pages it
 * opens the new page info screen, otherwise it opens the first page along with the full list.
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageListObserver implements androidx.lifecycle.Observer {

    public final PageNavActivity fragment;

    public PageListObserver(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PageNavActivity fragment = this.fragment;
        List<CategoryResponse> pageResponses = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pageResponses, "pages");
        // fragment.pages is reset to a new empty list on every emission; it is not filled from
        // pageResponses here.
        fragment.pages = new ArrayList<>();
        if (pageResponses.isEmpty()) {
            fragment.openNewPageInfo();
        } else {
            fragment.openPageActivity(pageResponses.get(0), pageResponses, fragment.isCreatedNow());
        }
    }
}
