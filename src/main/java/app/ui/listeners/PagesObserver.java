package app.ui.listeners;

import app.model.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any emission starts loadPages, and its result goes to PagesListObserver.
 */
public final class PagesObserver implements androidx.lifecycle.Observer {

    public final BaseActivity2 activity;

    public PagesObserver(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseActivity2 activity = this.activity;
        BaseResponse response = (BaseResponse) o;
        BaseActivity2.Companion companion = BaseActivity2.companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadPages(new PagesListObserver(activity));
    }
}
