/*
 * Runnable that, when run, calls UpdateDialog.fetchConfig for the held PageNavActivity and hands
 * it a ShowDialogRunnable built on the same activity as the step that follows.
 */
package app.ui.listeners;

import app.ui.dialog.ShowDialogRunnable;
import app.ui.dialog.UpdateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStartRunnable implements Runnable {

    public final PageNavActivity fragment;

    public ActivityStartRunnable(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PageNavActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UpdateDialog.fetchConfig(fragment, new ShowDialogRunnable(fragment));
    }
}
