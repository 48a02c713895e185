/*
 * Chooses which page to open when the list of pages arrives. It takes the selected page from the
 * intent extra EXTRA_SELECTED_PAGE and stores its Facebook page id as the activity's shopId. It
 * then checks whether any listed page passes PageIdFilter. If none does, the selected page
 * replaces the list's last entry and goes in front. The first page accepted by
 * ProfilePageIdPredicate is then opened along with the list.
 */
package app.ui.listeners;

import android.content.Intent;

import app.model.response.CategoryResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class PageSelectionObserver implements androidx.lifecycle.Observer {
    public final PageNavActivity activity;
    public final Intent intent;

    public PageSelectionObserver(PageNavActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onChanged(Object obj) {
        PageNavActivity activity = this.activity;
        Intent intent = this.intent;
        List pages = (List) obj;
        try {
            // Copying lets the list be reordered without touching the observed list.
            ArrayList pageList = new ArrayList<>();
            pageList.addAll(pages);
            // A missing intent or extra throws a NullPointerException here, which the catch below
            // does not handle.
            Intrinsics.checkNotNull(intent);
            CategoryResponse selectedPage = (CategoryResponse) intent.getParcelableExtra("EXTRA_SELECTED_PAGE");
            Intrinsics.checkNotNull(selectedPage);
            activity.shopId = selectedPage.getFbPageId();
            io.reactivex.Observable matchingPages = io.reactivex.Observable.fromIterable(pageList).filter(new PageIdFilter(activity));
            Object isEmpty = matchingPages.isEmpty().blockingGet();
            // The selected page is not in the list: put it in front in place of the last one
            if ((Boolean) isEmpty) {
                activity.currentPage = null;
                if (pageList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Example: pages [A, B, C] with unmatched selection S become [S, A, B], keeping
                // the size unchanged.
                pageList.remove(kotlin.collections.CollectionsKt.getLastIndex(pageList));
                pageList.add(0, selectedPage);
            }
            // blockingFirst throws NoSuchElementException when no page matches the predicate, and
            // the catch below logs it and opens nothing.
            activity.openPageActivity((CategoryResponse) io.reactivex.Observable.fromIterable(pageList).filter(new ProfilePageIdPredicate(activity)).blockingFirst(), pageList, true);
        } catch (NoSuchElementException e) {
            timber.log.Timber.e(e);
        }
    }
}
