/*
 * Looks up the views of the fragment_otp layout once and keeps them in final fields. Callers then
 * reach the code input, the submit and resend buttons, two labels and a progress bar without
 * repeated searches. inflate always inflates detached and, when asked, adds the root to the parent
 * itself. Both paths end in bind, which checks each required id and throws when any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnOtp;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final AppCompatEditText edOtp;

  @NonNull
  public final TextView lblCode;

  @NonNull
  public final TextView lblResend;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnOtp, @NonNull MaterialButton btnResend,
      @NonNull AppCompatEditText edOtp, @NonNull TextView lblCode, @NonNull TextView lblResend,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBar) {
    // rootView backs getRoot(); bind passes the same RelativeLayout for main, so both fields hold
    // one object.
    this.rootView = rootView;
    this.btnOtp = btnOtp;
    this.btnResend = btnResend;
    this.edOtp = edOtp;
    this.lblCode = lblCode;
    this.lblResend = lblResend;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root without
    // adding it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in a fixed order, and id holds the one being tried, so the error names
    // the first absent view. For example, with btn_otp present and btn_resend absent, the message
    // names btn_resend.
    missingId: {
      id = R.id.btn_otp;
      FloatingActionButton btnOtp = rootView.findViewById(id);
      if (btnOtp == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      MaterialButton btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      AppCompatEditText edOtp = rootView.findViewById(id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.lbl_code;
      TextView lblCode = rootView.findViewById(id);
      if (lblCode == null) {
        break missingId;
      }

      id = R.id.lbl_resend;
      TextView lblResend = rootView.findViewById(id);
      if (lblResend == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so bind fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentOtpBinding((RelativeLayout) rootView, btnOtp, btnResend, edOtp, lblCode,
          lblResend, main, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
