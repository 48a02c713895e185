/*
 * Keeps the register button's enabled state equal to each boolean emitted by the observed live
 * data.
 */
package app.ui.callbacks;

import android.widget.Button;

import app.databinding.BusinessRegisterBinding;

public final class RegisterEnabledObserver
implements androidx.lifecycle.Observer {
    public final RegisterFragment fragment;

    public RegisterEnabledObserver(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onChanged(Object object) {
        BaseBindingFragment registerFragment = this.fragment;
        Boolean enabled = (Boolean)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // The fragment's binding must be a BusinessRegisterBinding, or this cast throws
        // ClassCastException.
        Button button = ((BusinessRegisterBinding)registerFragment.binding).btnRegister;
        // A null emission throws NullPointerException here, before it would be unboxed for
        // setEnabled.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "it");
        button.setEnabled(enabled);
    }
}
