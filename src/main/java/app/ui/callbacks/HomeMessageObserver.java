/*
 * Shows each non-null string from the observed live data as the home fragment's URL label; a null
 * emission leaves the label unchanged.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.fragment.HomeFragment;

public final class HomeMessageObserver
implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeMessageObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment homeFragment = this.fragment;
        String url = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (url != null) {
            homeFragment.setUrlLabel(url);
        }
    }
}
