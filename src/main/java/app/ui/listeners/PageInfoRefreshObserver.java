/*
 * Observer that calls the activity's refreshPageInfo on each Page emission. The call takes no
 * argument, so the emitted value acts only as a trigger.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.model.Page;

public final class PageInfoRefreshObserver implements androidx.lifecycle.Observer {
    public final PageInfoActivity activity;

    @Override
    public final void onChanged(Object page) {
        PageInfoActivity activity = this.activity;
        Page page1 = (Page) page;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshPageInfo();
    }

    public PageInfoRefreshObserver(PageInfoActivity activity)
    {
        this.activity = activity;
    }
}
