/*
 * Opens the about-us screen from the registration fragment and starts it for a result, so the
 * fragment is called back when that screen closes.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.bit.tharapa.ui.activity.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public AboutUsClickListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.fragment;
        // Both checks test the same fragment reference, so a null fragment throws before
        // requireContext is reached.
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        Intrinsics.checkNotNullParameter(registerFragment, "context");
        // Request code 1000 is the value the fragment's result handler must match. The intent
        // carries only this action string and no options bundle.
        registerFragment.startActivityForResult(new Intent(registerFragment.requireContext(), AboutUsActivity.class).setAction("com.bit.tharapa.agree_terms_conditions"), 1000, null);
    }
}
