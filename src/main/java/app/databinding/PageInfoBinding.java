/*
 * Exposes the twenty child views of the activity_page_info layout as typed final fields, plus the
 * ConstraintLayout root through getRoot. Callers get an instance from inflate, which inflates the
 * layout and passes the result to bind, or call bind directly on a view already inflated. bind
 * searches the tree for each id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Only when all twenty are found is the root cast and the
 * object built. Every field is assigned once in the constructor and never changes afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.BusinessInfoView;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final BusinessInfoView businessInfo;

  /**
   * This is separate from progressBar below; both are required and bound to different ids.
   */
  @NonNull
  public final ProgressBar categoryProgressBar;

  @NonNull
  public final MaterialCheckBox cbDelivery;

  @NonNull
  public final TextInputEditText edAbout;

  @NonNull
  public final TextInputEditText edAddress;

  @NonNull
  public final TextInputEditText edPhone;

  /**
   * Unlike the other ed fields, this is an auto-complete view rather than a TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edType;

  @NonNull
  public final TextInputEditText edUrl;

  /**
   * The edtLayout fields are looked up separately from the ed fields that share their suffix, so a
   * layout missing either one of a pair fails bind.
   */
  @NonNull
  public final TextInputLayout edtLayoutAbout;

  @NonNull
  public final TextInputLayout edtLayoutAddress;

  @NonNull
  public final TextInputLayout edtLayoutPhone;

  @NonNull
  public final TextInputLayout edtLayoutType;

  @NonNull
  public final TextInputLayout edtLayoutUrl;

  @NonNull
  public final AppCompatImageView ivUploadImage;

  @NonNull
  public final UniTextView lblMsgLogo;

  /**
   * This is bound to R.id.progressBar, a different id from categoryProgressBar's.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UniTextView tvLogo;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private PageInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSkip, @NonNull BusinessInfoView businessInfo,
      @NonNull ProgressBar categoryProgressBar, @NonNull MaterialCheckBox cbDelivery,
      @NonNull TextInputEditText edAbout, @NonNull TextInputEditText edAddress,
      @NonNull TextInputEditText edPhone, @NonNull AppCompatAutoCompleteTextView edType,
      @NonNull TextInputEditText edUrl, @NonNull TextInputLayout edtLayoutAbout,
      @NonNull TextInputLayout edtLayoutAddress, @NonNull TextInputLayout edtLayoutPhone,
      @NonNull TextInputLayout edtLayoutType, @NonNull TextInputLayout edtLayoutUrl,
      @NonNull AppCompatImageView ivUploadImage, @NonNull UniTextView lblMsgLogo,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull UniTextView tvLogo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.businessInfo = businessInfo;
    this.categoryProgressBar = categoryProgressBar;
    this.cbDelivery = cbDelivery;
    this.edAbout = edAbout;
    this.edAddress = edAddress;
    this.edPhone = edPhone;
    this.edType = edType;
    this.edUrl = edUrl;
    this.edtLayoutAbout = edtLayoutAbout;
    this.edtLayoutAddress = edtLayoutAddress;
    this.edtLayoutPhone = edtLayoutPhone;
    this.edtLayoutType = edtLayoutType;
    this.edtLayoutUrl = edtLayoutUrl;
    this.ivUploadImage = ivUploadImage;
    this.lblMsgLogo = lblMsgLogo;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned detached, with no parent
    // to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // The labeled block stands in for nested ifs: each break skips the constructor and falls
    // through to the throw, with id holding the lookup that failed.
    missingId: {
      // The order of checks decides which id is reported: if ed_phone and tv_logo are both absent,
      // the message names ed_phone because it is checked first.
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.business_info;
      BusinessInfoView businessInfo = rootView.findViewById(id);
      if (businessInfo == null) {
        break missingId;
      }

      id = R.id.categoryProgressBar;
      ProgressBar categoryProgressBar = rootView.findViewById(id);
      if (categoryProgressBar == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      MaterialCheckBox cbDelivery = rootView.findViewById(id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.ed_about;
      TextInputEditText edAbout = rootView.findViewById(id);
      if (edAbout == null) {
        break missingId;
      }

      id = R.id.ed_address;
      TextInputEditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      TextInputEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_type;
      AppCompatAutoCompleteTextView edType = rootView.findViewById(id);
      if (edType == null) {
        break missingId;
      }

      id = R.id.ed_url;
      TextInputEditText edUrl = rootView.findViewById(id);
      if (edUrl == null) {
        break missingId;
      }

      id = R.id.edt_layout_about;
      TextInputLayout edtLayoutAbout = rootView.findViewById(id);
      if (edtLayoutAbout == null) {
        break missingId;
      }

      id = R.id.edt_layout_address;
      TextInputLayout edtLayoutAddress = rootView.findViewById(id);
      if (edtLayoutAddress == null) {
        break missingId;
      }

      id = R.id.edt_layout_phone;
      TextInputLayout edtLayoutPhone = rootView.findViewById(id);
      if (edtLayoutPhone == null) {
        break missingId;
      }

      id = R.id.edt_layout_type;
      TextInputLayout edtLayoutType = rootView.findViewById(id);
      if (edtLayoutType == null) {
        break missingId;
      }

      id = R.id.edt_layout_url;
      TextInputLayout edtLayoutUrl = rootView.findViewById(id);
      if (edtLayoutUrl == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.lbl_msg_logo;
      UniTextView lblMsgLogo = rootView.findViewById(id);
      if (lblMsgLogo == null) {
        break missingId;
      }

      // R.id.progressBar is also used by the other bindings here, but findViewById searches only
      // inside rootView, so it resolves to this layout's view.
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

      id = R.id.tv_logo;
      UniTextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a complete tree whose root is not
      // a ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new PageInfoBinding((ConstraintLayout) rootView, btnSave, btnSkip, businessInfo,
          categoryProgressBar, cbDelivery, edAbout, edAddress, edPhone, edType, edUrl,
          edtLayoutAbout, edtLayoutAddress, edtLayoutPhone, edtLayoutType, edtLayoutUrl,
          ivUploadImage, lblMsgLogo, progressBar, toolbar, tvLogo);
    }
    // Converts the int id back to its resource name for the message; getResourceName itself throws
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
