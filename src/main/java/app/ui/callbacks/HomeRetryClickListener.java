/*
 * On click, asks the home fragment for its Refreshable and calls refresh on it; when the fragment
 * returns null, the click does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.ui.listeners.Refreshable;

public final class HomeRetryClickListener
implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeRetryClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The Refreshable is fetched on each click and not kept, so each click uses whatever the
        // fragment returns at that moment.
        Refreshable listener = homeFragment.getChatbotRegisterListener();
        if (listener != null) {
            listener.refresh();
        }
    }
}
