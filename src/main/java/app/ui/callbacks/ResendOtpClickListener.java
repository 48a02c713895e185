/*
 * On resend, reads user_id and phone_id from the fragment arguments, wraps them in an
 * OtpResendRequest and posts it to the view model's resendRequests LiveData.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.request.OtpResendRequest;
import app.viewmodel.OtpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpClickListener implements View.OnClickListener {
  public final OtpVerifyFragment fragment;

  public ResendOtpClickListener(OtpVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OtpVerifyFragment fragment = this.fragment;
    OtpViewModel viewModel = fragment.getViewModel();
    Bundle arguments = fragment.getArguments();
    String phoneId = null;
    Long userId;
    if (arguments == null) {
      userId = null;
    } else {
      // Bundle.getLong returns 0 when the key is absent, so userId is null only when there are no
      // arguments at all.
      userId = arguments.getLong("user_id");
    }
    Intrinsics.checkNotNull(userId);
    Bundle phoneArguments = fragment.getArguments();
    if (phoneArguments != null) {
      phoneId = phoneArguments.getString("phone_id");
    }
    // A missing phone_id throws NullPointerException here, before any request is sent.
    Intrinsics.checkNotNull(phoneId);
    OtpResendRequest request = new OtpResendRequest(userId, phoneId);
    viewModel.resendRequests.setValue(request);
  }
}
