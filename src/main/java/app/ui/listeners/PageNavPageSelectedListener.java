/*
 * Selection listener that opens the chosen page in a PageNavActivity using the activity's stored
 * pages list. The position is ignored, and false is passed where other callers pass
 * isCreatedNow().
 */
package app.ui.listeners;

import app.model.response.CategoryResponse;

import com.bit.tharapa.ui.customview.PageSelectionView;

import kotlin.jvm.internal.Intrinsics;

public final class PageNavPageSelectedListener implements PageSelectionView.OnPageSelectedListener {

    public final PageNavActivity fragment;

    public PageNavPageSelectedListener(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(CategoryResponse page, int position) {
        PageNavActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openPageActivity(page, fragment.pages, false);
    }
}
