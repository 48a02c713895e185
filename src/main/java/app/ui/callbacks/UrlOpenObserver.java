/*
 * Opens each URL string observed for the customer fragment through the shared link helper.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.fragment.CustomerFragment;

import app.media.util.FacebookLinks;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOpenObserver implements Observer {
    public final CustomerFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CustomerFragment customerFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(customerFragment, "this$0");
        // The string is passed on as received, null included; requireContext throws if the
        // fragment has detached.
        FacebookLinks.openFacebookLink(customerFragment.requireContext(), str);
    }

    public UrlOpenObserver(CustomerFragment customerFragment) {
        this.fragment = customerFragment;
    }
}
