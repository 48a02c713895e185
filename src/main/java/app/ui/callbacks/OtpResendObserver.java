/*
 * Handles a completed OTP resend by restarting the fragment's countdown timer, if one exists, and
 * showing a short toast. The BaseResponse is not inspected, so every emitted response is treated
 * as a successful resend.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.model.response.BaseResponse;

public final class OtpResendObserver implements androidx.lifecycle.Observer {
    public final OtpVerifyFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OtpVerifyFragment otpVerifyFragment = this.fragment;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpVerifyFragment, "this$0");
        CountDownTimer countDownTimer = otpVerifyFragment.countDownTimer;
        // A null timer skips the restart, but the toast is still shown.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        Toast.makeText(otpVerifyFragment.requireContext(), "Otp successfully resent.", 0).show();
    }

    public OtpResendObserver(OtpVerifyFragment otpVerifyFragment) {
        this.fragment = otpVerifyFragment;
    }
}
