/*
 * Starts a page load through PageNavActivity after any response emission, with PagesListObserver
 * receiving the result. Each emission triggers a new load with its own observer.
 */
package app.ui.listeners;

import app.model.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PagesObserver implements androidx.lifecycle.Observer {

    public final PageNavActivity activity;

    public PagesObserver(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageNavActivity activity = this.activity;
        BaseResponse response = (BaseResponse) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadPages(new PagesListObserver(activity));
    }
}
