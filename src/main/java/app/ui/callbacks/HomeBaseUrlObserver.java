/*
 * Displays each observed base URL string in the home fragment's text view.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBaseUrlObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null value leaves the previous text in place instead of clearing it.
        if (str != null) {
            homeFragment.binding.tvBaseUrl.setText(str);
        }
    }

    public HomeBaseUrlObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
