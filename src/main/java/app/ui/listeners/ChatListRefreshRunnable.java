/*
 * Runnable that reloads the page list of a PageNavActivity: it shows the progress bar first, then
 * calls loadPages with a PagesObserver bound to the same activity to receive the result.
 */
package app.ui.listeners;

import app.databinding.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListRefreshRunnable implements Runnable {

    public final PageNavActivity fragment;

    public ChatListRefreshRunnable(PageNavActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PageNavActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((MainActivityBinding) fragment.binding).progressBar.setVisibility(0);
        fragment.loadPages(new PagesObserver(fragment));
    }
}
