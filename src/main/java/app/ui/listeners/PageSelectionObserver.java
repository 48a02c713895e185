package app.ui.listeners;

import android.content.Intent;

import app.model.response.CategoryResponse;
import m.p.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class PageSelectionObserver implements g.r.q_2 {
    public final PageNavActivity activity;
    public final Intent intent;

    public PageSelectionObserver(PageNavActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void k(Object obj) {
        PageNavActivity activity = this.activity;
        Intent intent = this.intent;
        List pages = (List) obj;
        // Only NoSuchElementException is caught and logged; the pages are copied so edits never
        // touch the observed list.
        try {
            ArrayList pageList = new ArrayList<>();
            pageList.addAll(pages);
            Intrinsics.c(intent);
            CategoryResponse selectedPage = (CategoryResponse) intent.getParcelableExtra("EXTRA_SELECTED_PAGE");
            Intrinsics.c(selectedPage);
            activity.selectedPageId = selectedPage.getFbPageId();
            j.a.d matchingPages = new j.a.n.e.b.l_2<>(pageList).i(new PageIdFilter(activity));
            j.a.m.g_2<Object> predicate = j.a.n.b.a.f;
            Object isEmpty = new j.a.n.e.b.c(matchingPages, predicate).a();
            // The selected page is not in the list: put it in front in place of the last one
            if ((Boolean) isEmpty) {
                activity.currentPage = null;
                // An empty list has no last page to replace, so it falls to the catch block and
                // nothing is bound.
                if (pageList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The size stays the same: e.g. pages [A, B, C] without selected S become [S, A,
                // B].
                pageList.remove(m.l.c.h(pageList));
                pageList.add(0, selectedPage);
            }
            activity.openPageActivity((CategoryResponse) new j.a.n.e.b.l_2<>(pageList).i(new ProfilePageIdPredicate(activity)).f(), pageList, true);
        } catch (NoSuchElementException e) {
            s.a.a.c(e);
        }
    }
}
