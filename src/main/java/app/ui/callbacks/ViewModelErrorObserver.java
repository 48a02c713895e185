/*
 * Handles each error message emitted for a RegisterFragment. It wraps the message in a
 * ToastRunnable bound to that fragment and hands it to the fragment's clickThrottle.postDebounced.
 * It matches OtpErrorObserver except for the fragment type.
 */
package app.ui.callbacks;

import java.util.Objects;

public final class ViewModelErrorObserver implements androidx.lifecycle.Observer {
    public final RegisterFragment viewModel;

    @Override
    public final void onChanged(Object obj) {
        BaseProgressFragment registerFragment = this.viewModel;
        String errorMessage = (String) obj;
        Objects.requireNonNull(registerFragment);
        // A null message throws here, so nothing is posted for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        registerFragment.clickThrottle.postDebounced(new ToastRunnable(registerFragment, errorMessage));
    }

    public ViewModelErrorObserver(RegisterFragment registerFragment) {
        this.viewModel = registerFragment;
    }
}
