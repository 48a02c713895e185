/*
 * Swaps the OTP button for a progress bar while a request runs. True shows the bar (0, visible)
 * and makes the button invisible (4), which keeps its space. False removes the bar (8, gone) and
 * shows the button.
 */
package app.ui.callbacks;

import android.view.View;

import app.databinding.FragmentOtpBinding;

public final class OtpProgressObserver implements androidx.lifecycle.Observer {
    public final OtpVerifyFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OtpVerifyFragment otpVerifyFragment = this.fragment;
        // The value is unboxed, so a null posted to the LiveData throws a NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentOtpBinding fragmentOtpBinding = otpVerifyFragment.binding;
        View progressBar = fragmentOtpBinding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(booleanValue ? 0 : 8);
        fragmentOtpBinding.btnOtp.setVisibility(booleanValue ? 4 : 0);
    }

    public OtpProgressObserver(OtpVerifyFragment otpVerifyFragment) {
        this.fragment = otpVerifyFragment;
    }
}
