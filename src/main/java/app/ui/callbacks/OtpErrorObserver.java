package app.ui.callbacks;

import java.util.Objects;

/**
 * Shows the error messages from the OTP screen.
 */
public final class OtpErrorObserver implements g.r.q_2 {
    public final OtpVerifyFragment viewModel;

    @Override
    public final void k(Object obj) {
        BaseProgressFragment otpVerifyFragment = this.viewModel;
        String str = (String) obj;
        Objects.requireNonNull(otpVerifyFragment);
        m.p.c.j_2.e(str, "errorMessage");
        // The message is not toasted directly. It goes to clickThrottle wrapped in a
        // ToastRunnable.
        otpVerifyFragment.clickThrottle.postDebounced(new ToastRunnable(otpVerifyFragment, str));
    }

    public OtpErrorObserver(OtpVerifyFragment otpVerifyFragment) {
        this.viewModel = otpVerifyFragment;
    }
}
