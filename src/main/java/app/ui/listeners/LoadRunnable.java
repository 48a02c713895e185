/*
 * Runnable that wraps a single call to openPageInfo on the held PageNavActivity, so the call can
 * be posted or scheduled.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRunnable implements Runnable {

    public final PageNavActivity fragment;

    public LoadRunnable(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PageNavActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openPageInfo();
    }
}
