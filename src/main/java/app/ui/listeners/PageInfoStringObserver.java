package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import m.p.c.j_2;

/**
 * Receives each string emitted for PageInfoActivity and changes no state.
 */
public final class PageInfoStringObserver implements g.r.q_2 {
    public final PageInfoActivity activity;

    public PageInfoStringObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object o) {
        PageInfoActivity activity = this.activity;
        String string = (String) o;
        PageInfoActivity.Companion companion = PageInfoActivity.companion;
        j_2.e(activity, "this$0");
    }
}
