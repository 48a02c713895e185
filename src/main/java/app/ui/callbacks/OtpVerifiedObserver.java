/*
 * After OTP validation succeeds, hides the keyboard and opens PageInfoActivity with the user's
 * page id and a can-skip flag of true. It then finishes this activity and the activities below it
 * that share its affinity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.databinding.FragmentOtpBinding;
import app.model.response.OtpValidateResponse;

import com.bit.tharapa.ui.activity.PageInfoActivity;

public final class OtpVerifiedObserver implements Observer<Object> {
   public final OtpVerifyFragment fragment;

   public OtpVerifiedObserver(OtpVerifyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      OtpVerifyFragment fragment = this.fragment;
      OtpValidateResponse response = (OtpValidateResponse) value;
      app.util.ViewUtils.hideKeyboard(fragment.requireActivity(), ((FragmentOtpBinding) fragment.binding).edOtp);
      Context context = fragment.requireContext();
      int pgId = response.getUser().getPgId();
      Intent intent = new Intent(context, PageInfoActivity.class);
      intent.putExtra("com.bit.tharapa.PageInfoActivity.extra_page_id", pgId);
      intent.putExtra("com.bit.tharapa.PageInfoActivity.extra_can_skip", true);
      context.startActivity(intent);
      // finishAffinity runs after startActivity, so the new screen is launched before the current
      // stack closes.
      fragment.requireActivity().finishAffinity();
   }
}
