/*
 * Gives typed access to the views of a login layout that combines a Facebook LoginButton, phone
 * and password inputs, login and register buttons, and a loading indicator. The inflate overloads
 * inflate activity_fblogin and pass its root to bind, and bind may also be used on a view inflated
 * elsewhere. bind resolves all sixteen child views by ID and only then constructs the holder. The
 * root must be a ScrollView, which getRoot returns. Any absent ID stops binding with an exception
 * that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.TharapaProgressBar;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FbLoginBinding implements ViewBinding {
  /**
   * The ScrollView root is kept private and exposed only through getRoot; none of the public
   * fields refer to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputEditText edPwd;

  @NonNull
  public final TextInputLayout edtLayoutPh;

  @NonNull
  public final TextInputLayout edtLayoutPwd;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView lblOr;

  @NonNull
  public final LoginButton loginButton;

  /**
   * A ConstraintLayout Group does not contain views; it references them so that their visibility
   * can be set together.
   */
  @NonNull
  public final Group phLoginGroup;

  @NonNull
  public final TharapaProgressBar progressBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UniTextView txtLoading;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FbLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnRegister, @NonNull RelativeLayout divider,
      @NonNull TextInputEditText edPhone, @NonNull TextInputEditText edPwd,
      @NonNull TextInputLayout edtLayoutPh, @NonNull TextInputLayout edtLayoutPwd,
      @NonNull ImageView ivBackground, @NonNull TextView lblOr, @NonNull LoginButton loginButton,
      @NonNull Group phLoginGroup, @NonNull TharapaProgressBar progressBar,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull UniTextView txtLoading) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.divider = divider;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edtLayoutPh = edtLayoutPh;
    this.edtLayoutPwd = edtLayoutPwd;
    this.ivBackground = ivBackground;
    this.lblOr = lblOr;
    this.loginButton = loginButton;
    this.phLoginGroup = phLoginGroup;
    this.progressBar = progressBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets parent generate layout params
    // without attaching the view; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.activity_fblogin, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so callers who ask for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup, break leaves this block with id holding the failing ID. For example,
    // if ed_pwd is missing, btn_login through ed_phone have already been found, id equals
    // R.id.ed_pwd, and the throw below reports that ID.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.divider;
      RelativeLayout divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.edt_layout_ph;
      TextInputLayout edtLayoutPh = rootView.findViewById(id);
      if (edtLayoutPh == null) {
        break missingId;
      }

      id = R.id.edt_layout_pwd;
      TextInputLayout edtLayoutPwd = rootView.findViewById(id);
      if (edtLayoutPwd == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lbl_or;
      TextView lblOr = rootView.findViewById(id);
      if (lblOr == null) {
        break missingId;
      }

      id = R.id.login_button;
      // If the view under login_button is not a LoginButton, the generic findViewById cast throws
      // ClassCastException instead of taking the missing-view path.
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ph_login_group;
      Group phLoginGroup = rootView.findViewById(id);
      if (phLoginGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TharapaProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      UniTextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // throws ClassCastException even when every child was found.
      return new FbLoginBinding((ScrollView) rootView, btnLogin, btnRegister, divider, edPhone,
          edPwd, edtLayoutPh, edtLayoutPwd, ivBackground, lblOr, loginButton, phLoginGroup,
          progressBar, tvPrivacyPolicy, tvSubTitle, tvTitle, txtLoading);
    }
    // This converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
