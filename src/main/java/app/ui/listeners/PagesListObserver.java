/*
 * Hands each emitted page list to the activity's openFirstMatchingPage. A null list fails the
 * non-null check before that call is reached.
 */
package app.ui.listeners;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagesListObserver implements androidx.lifecycle.Observer {

    public final PageNavActivity activity;

    public PagesListObserver(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageNavActivity activity = this.activity;
        List pages = (List) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(pages, "pages");
        activity.openFirstMatchingPage(pages);
    }

}
