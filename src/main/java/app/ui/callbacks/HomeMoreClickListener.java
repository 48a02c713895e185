/*
 * When the view is clicked, tells the home fragment's listener, if one is set, that the disconnect
 * action was chosen.
 */
package app.ui.callbacks;

import android.view.View;

import com.bit.tharapa.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeFragment.LoginButtonListener facebookListener = homeFragment.getListener();
        // With no listener set, the click does nothing.
        if (facebookListener != null) {
            facebookListener.onFacebookDisconnected();
        }
    }

    public HomeMoreClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
