package app.ui.listeners;

import java.util.List;

import m.p.c.j_2;

/**
 * Hands the loaded pages to the activity, which opens the first matching one.
 */
public final class PagesListObserver implements g.r.q_2 {

    public final PageNavActivity activity;

    public PagesListObserver(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        PageNavActivity activity = this.activity;
        List pages = (List) o;
        PageNavActivity.Companion companion = PageNavActivity.companion;
        j_2.e(activity, "this$0");
        j_2.e(pages, "pages");
        activity.openFirstMatchingPage(pages);
    }

}
