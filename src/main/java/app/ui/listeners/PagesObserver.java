package app.ui.listeners;

import app.model.response.BaseResponse;

import m.p.c.j_2;

/**
 * Any emission starts loadPages, and its result goes to PagesListObserver.
 */
public final class PagesObserver implements g.r.q_2 {

    public final PageNavActivity activity;

    public PagesObserver(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        PageNavActivity activity = this.activity;
        BaseResponse response = (BaseResponse) o;
        PageNavActivity.Companion companion = PageNavActivity.companion;
        j_2.e(activity, "this$0");
        activity.loadPages(new PagesListObserver(activity));
    }
}
