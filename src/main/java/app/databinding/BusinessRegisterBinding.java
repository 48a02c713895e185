/*
 * Binds the business registration screen, a ConstraintLayout holding a toolbar, a business-info
 * view, phone and password inputs, a delivery checkbox, a register button and a progress bar, to
 * typed fields. Both inflate overloads funnel into bind, which resolves each child by id and
 * returns one instance whose fields never change afterwards. businessRegister is not looked up but
 * is the root itself, so it and getRoot return the same view. If any looked-up child is absent,
 * bind throws a NullPointerException carrying that child's resource name instead of returning a
 * partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.BusinessInfoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BusinessRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final BusinessInfoView businessInfo;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout businessRegister;

  @NonNull
  public final MaterialCheckBox cbDelivery;

  /**
   * Each TextInputEditText field pairs with a TextInputLayout field below for phone, password and
   * confirm password; bind looks up the layouts and their edit texts separately, each by its own
   * id.
   */
  @NonNull
  public final TextInputEditText edConfirmPwd;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputEditText edPwd;

  @NonNull
  public final TextInputLayout edtLayoutConfirmPwd;

  @NonNull
  public final TextInputLayout edtLayoutPhone;

  @NonNull
  public final TextInputLayout edtLayoutPwd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private BusinessRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull BusinessInfoView businessInfo,
      @NonNull ConstraintLayout businessRegister, @NonNull MaterialCheckBox cbDelivery,
      @NonNull TextInputEditText edConfirmPwd, @NonNull TextInputEditText edPhone,
      @NonNull TextInputEditText edPwd, @NonNull TextInputLayout edtLayoutConfirmPwd,
      @NonNull TextInputLayout edtLayoutPhone, @NonNull TextInputLayout edtLayoutPwd,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.businessInfo = businessInfo;
    this.businessRegister = businessRegister;
    this.cbDelivery = cbDelivery;
    this.edConfirmPwd = edConfirmPwd;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edtLayoutConfirmPwd = edtLayoutConfirmPwd;
    this.edtLayoutPhone = edtLayoutPhone;
    this.edtLayoutPwd = edtLayoutPwd;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; it behaves exactly like passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent; the
    // parent, when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.business_register_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and each sets id first, so the first absent child ends the
    // block with id still holding its resource id; later children are not searched.
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.business_info;
      BusinessInfoView businessInfo = rootView.findViewById(id);
      if (businessInfo == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is always present, so a failure after this point
      // still reports the child that was last searched for.
      ConstraintLayout businessRegister = (ConstraintLayout) rootView;

      id = R.id.cb_delivery;
      MaterialCheckBox cbDelivery = rootView.findViewById(id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.ed_confirm_pwd;
      TextInputEditText edConfirmPwd = rootView.findViewById(id);
      if (edConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      TextInputEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      TextInputEditText edPwd = rootView.findViewById(id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.edt_layout_confirm_pwd;
      TextInputLayout edtLayoutConfirmPwd = rootView.findViewById(id);
      if (edtLayoutConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edt_layout_phone;
      TextInputLayout edtLayoutPhone = rootView.findViewById(id);
      if (edtLayoutPhone == null) {
        break missingId;
      }

      id = R.id.edt_layout_pwd;
      TextInputLayout edtLayoutPwd = rootView.findViewById(id);
      if (edtLayoutPwd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root cast is used for businessRegister above, so both constructor arguments are
      // one view.
      return new BusinessRegisterBinding((ConstraintLayout) rootView, btnRegister, businessInfo,
          businessRegister, cbDelivery, edConfirmPwd, edPhone, edPwd, edtLayoutConfirmPwd,
          edtLayoutPhone, edtLayoutPwd, progressBar, toolbar);
    }
    // Reached only through a break; the id left behind is turned into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
