package app.ui.callbacks;

import android.widget.Button;

import app.databinding.BusinessRegisterBinding;

public final class RegisterEnabledObserver
implements g.r.q_2 {
    public final RegisterFragment fragment;

    public RegisterEnabledObserver(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    /**
     * Copies the posted Boolean onto the register button. A null value fails when it is unboxed
     * for setEnabled.
     */
    @Override
    public final void k(Object object) {
        BaseBindingFragment registerFragment = this.fragment;
        Boolean enabled = (Boolean)object;
        int defaultMode = RegisterFragment.defaultMode;
        m.p.c.j_2.e(registerFragment, "this$0");
        Button button = ((BusinessRegisterBinding)registerFragment.binding).btnRegister;
        m.p.c.j_2.d(enabled, "it");
        button.setEnabled(enabled);
    }
}
