/*
 * Observer for string emissions on the page info activity. It casts the value to String, so a
 * non-String emission throws ClassCastException, and it changes nothing on screen.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfoStringObserver implements androidx.lifecycle.Observer {
    public final PageInfoActivity activity;

    public PageInfoStringObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageInfoActivity activity = this.activity;
        String string = (String) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
    }
}
