/*
 * Runnable that, when run, triggers the page navigation activity's add-page action, so that action
 * can be posted or delayed like any other task.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {
    public final PageNavActivity owner;
    public RefreshRunnable(PageNavActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void run() {
        PageNavActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onAddPageClick();
    }
}
