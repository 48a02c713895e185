package app.ui.callbacks;

import java.util.Objects;

/**
 * Shows the error messages from registration.
 */
public final class ViewModelErrorObserver implements g.r.q_2 {
    public final RegisterFragment viewModel;

    @Override
    public final void k(Object obj) {
        BaseProgressFragment registerFragment = this.viewModel;
        String str = (String) obj;
        Objects.requireNonNull(registerFragment);
        m.p.c.j_2.e(str, "errorMessage");
        // The message goes to clickThrottle wrapped in a ToastRunnable, not directly to a toast.
        registerFragment.clickThrottle.postDebounced(new ToastRunnable(registerFragment, str));
    }

    public ViewModelErrorObserver(RegisterFragment registerFragment) {
        this.viewModel = registerFragment;
    }
}
