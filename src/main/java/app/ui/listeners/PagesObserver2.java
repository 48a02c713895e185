package app.ui.listeners;

import java.util.List;

import g.r.q_2;
import m.p.c.Intrinsics;

/**
 * Passes the observed list of pages, as a whole, to the owner.
 */
public final class PagesObserver2 implements q_2 {
    public final PageNavActivity owner;
    public PagesObserver2(PageNavActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void k(Object pages) {
        PageNavActivity owner = this.owner;
        PageNavActivity.Companion companion = PageNavActivity.companion;
        Intrinsics.e(owner, "this$0");
        Intrinsics.e(pages, "pages");
        // The observed value must be a List, or the cast throws.
        owner.openFirstMatchingPage((List) pages);
    }
}
