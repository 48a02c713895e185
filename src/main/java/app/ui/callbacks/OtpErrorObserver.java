/*
 * Handles each error message emitted for an OtpVerifyFragment. It wraps the message in a
 * ToastRunnable bound to that fragment and passes it to the fragment's
 * clickThrottle.postDebounced.
 */
package app.ui.callbacks;

import java.util.Objects;

public final class OtpErrorObserver implements androidx.lifecycle.Observer {
    public final OtpVerifyFragment viewModel;

    @Override
    public final void onChanged(Object obj) {
        BaseProgressFragment otpVerifyFragment = this.viewModel;
        String errorMessage = (String) obj;
        Objects.requireNonNull(otpVerifyFragment);
        // A null message throws here, so nothing is posted for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        otpVerifyFragment.clickThrottle.postDebounced(new ToastRunnable(otpVerifyFragment, errorMessage));
    }

    public OtpErrorObserver(OtpVerifyFragment otpVerifyFragment) {
        this.viewModel = otpVerifyFragment;
    }
}
