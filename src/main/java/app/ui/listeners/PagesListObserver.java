package app.ui.listeners;

import java.util.List;

import m.p.c.j_2;

/**
 * Hands the loaded pages to the activity, which opens the first matching one.
 */
public final class PagesListObserver implements g.r.q_2 {

    public final BaseActivity2 activity;

    public PagesListObserver(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        BaseActivity2 activity = this.activity;
        List pages = (List) o;
        BaseActivity2.Companion companion = BaseActivity2.companion;
        j_2.e(activity, "this$0");
        j_2.e(pages, "pages");
        activity.openFirstMatchingPage(pages);
    }

}
