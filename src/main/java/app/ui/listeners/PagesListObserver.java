package app.ui.listeners;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the loaded pages to the activity, which opens the first matching one.
 */
public final class PagesListObserver implements androidx.lifecycle.Observer {

    public final BaseActivity2 activity;

    public PagesListObserver(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseActivity2 activity = this.activity;
        List pages = (List) o;
        BaseActivity2.Companion companion = BaseActivity2.companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(pages, "pages");
        activity.openFirstMatchingPage(pages);
    }

}
