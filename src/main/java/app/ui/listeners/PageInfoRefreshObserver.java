package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.model.Page;

public final class PageInfoRefreshObserver implements g.r.q_2 {
    public final PageInfoActivity activity;

    @Override
    public final void k(Object page) {
        PageInfoActivity activity = this.activity;
        Page page1 = (Page) page;
        m.p.c.j_2.e(activity, "this$0");
        // The emitted page is ignored. Any emission reloads the page info through refreshPageInfo.
        activity.refreshPageInfo();
    }

    public PageInfoRefreshObserver(PageInfoActivity activity)
    {
        this.activity = activity;
    }
}
