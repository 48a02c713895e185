/*
 * On submit, builds an OtpValidateRequest from the typed code and the phone_id fragment argument.
 * It then pushes the request into the view model's otpRequests LiveData for its observers.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.request.OtpValidateRequest;
import app.databinding.FragmentOtpBinding;
import app.viewmodel.OtpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmitClickListener implements View.OnClickListener {
  public final OtpVerifyFragment fragment;

  public OtpSubmitClickListener(OtpVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OtpVerifyFragment fragment = this.fragment;
    OtpViewModel viewModel = fragment.getViewModel();
    Bundle arguments = fragment.getArguments();
    String phoneId;
    if (arguments == null) {
      phoneId = null;
    } else {
      phoneId = arguments.getString("phone_id");
    }
    // Throws NullPointerException when there are no arguments or no phone_id string, so the
    // fragment must be created with that argument.
    Intrinsics.checkNotNull(phoneId);
    String otp = String.valueOf(((FragmentOtpBinding) fragment.binding).edOtp.getText());
    OtpValidateRequest request = new OtpValidateRequest(otp, phoneId);
    // setValue must run on the main thread, which a click callback does.
    viewModel.otpRequests.setValue(request);
  }
}
