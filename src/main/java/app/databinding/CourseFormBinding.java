/*
 * Gives typed, non-null access to the widgets of the course form layout, so callers skip repeated
 * findViewById calls. The inflate overloads build the view tree from R.layout.activity_course_form
 * and pass its root to bind. bind looks up each required view by id, stops at the first one that
 * is absent, and either builds the binding or throws. Every field is final and set once in the
 * private constructor, so a binding keeps the same view references for its whole life and holds no
 * other state. A binding only covers the tree it wrapped, so re-inflating the layout needs a new
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xw.repo.widget.BounceScrollView;

/**
 * Implements ViewBinding, so getRoot is the only method a caller needs besides the public fields.
 * Instances cannot be built except through bind.
 */
public final class CourseFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as BounceScrollView rather than
   * plain View.
   */
  @NonNull
  private final BounceScrollView rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final MaterialButton btnAddDesc2;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as an autocomplete field, while the other ed* inputs are TextInputEditText. Code reading
   * the currency must use this type, and bind's lookup assigns to it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edCurrency;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edDescription1;

  @NonNull
  public final TextInputEditText edDescription2;

  @NonNull
  public final TextInputEditText edDuration;

  @NonNull
  public final TextInputEditText edFees;

  @NonNull
  public final TextInputEditText edLimit;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edTime;

  @NonNull
  public final TextInputLayout edtLayoutCurrency;

  @NonNull
  public final TextInputLayout edtLayoutDuration;

  @NonNull
  public final TextInputLayout edtLayoutFees;

  @NonNull
  public final TextInputLayout edtLayoutLimit;

  @NonNull
  public final TextInputLayout edtLayoutStartDate;

  @NonNull
  public final TextInputLayout edtLayoutStockDesc1;

  @NonNull
  public final TextInputLayout edtLayoutStockDesc2;

  @NonNull
  public final TextInputLayout edtLayoutTime;

  @NonNull
  public final TextInputLayout edtLayoutTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseDesc2;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivUploadImage;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * progress and progressBar come from different ids (progress and progress_bar), so each refers
   * to its own view.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStockImage;

  @NonNull
  public final SwitchMaterial switchEnroll;

  @NonNull
  public final AppCompatTextView tvLblAddPhoto;

  @NonNull
  public final UniTextView tvLength;

  @NonNull
  public final UniTextView tvLengthDesc1;

  @NonNull
  public final UniTextView tvLengthDesc2;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final RelativeLayout uploadProgressView;

  /**
   * Private, so only bind creates instances and every argument has passed a null check first. The
   * parameters are positional and many share a type, such as the nine TextInputLayouts. A
   * reordering that does not also change the call in bind still compiles but puts views in the
   * wrong fields.
   */
  private CourseFormBinding(@NonNull BounceScrollView rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull MaterialButton btnAddDesc2,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatAutoCompleteTextView edCurrency,
      @NonNull TextInputEditText edDate, @NonNull TextInputEditText edDescription1,
      @NonNull TextInputEditText edDescription2, @NonNull TextInputEditText edDuration,
      @NonNull TextInputEditText edFees, @NonNull TextInputEditText edLimit,
      @NonNull TextInputEditText edName, @NonNull TextInputEditText edTime,
      @NonNull TextInputLayout edtLayoutCurrency, @NonNull TextInputLayout edtLayoutDuration,
      @NonNull TextInputLayout edtLayoutFees, @NonNull TextInputLayout edtLayoutLimit,
      @NonNull TextInputLayout edtLayoutStartDate, @NonNull TextInputLayout edtLayoutStockDesc1,
      @NonNull TextInputLayout edtLayoutStockDesc2, @NonNull TextInputLayout edtLayoutTime,
      @NonNull TextInputLayout edtLayoutTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseDesc2, @NonNull ImageView ivRetry,
      @NonNull AppCompatImageView ivUploadImage, @NonNull PageIndicator pageIndicator,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStockImage, @NonNull SwitchMaterial switchEnroll,
      @NonNull AppCompatTextView tvLblAddPhoto, @NonNull UniTextView tvLength,
      @NonNull UniTextView tvLengthDesc1, @NonNull UniTextView tvLengthDesc2,
      @NonNull TextView tvLimit, @NonNull TextView tvUploadStatus,
      @NonNull RelativeLayout uploadProgressView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddDesc2 = btnAddDesc2;
    this.btnSubmit = btnSubmit;
    this.edCurrency = edCurrency;
    this.edDate = edDate;
    this.edDescription1 = edDescription1;
    this.edDescription2 = edDescription2;
    this.edDuration = edDuration;
    this.edFees = edFees;
    this.edLimit = edLimit;
    this.edName = edName;
    this.edTime = edTime;
    this.edtLayoutCurrency = edtLayoutCurrency;
    this.edtLayoutDuration = edtLayoutDuration;
    this.edtLayoutFees = edtLayoutFees;
    this.edtLayoutLimit = edtLayoutLimit;
    this.edtLayoutStartDate = edtLayoutStartDate;
    this.edtLayoutStockDesc1 = edtLayoutStockDesc1;
    this.edtLayoutStockDesc2 = edtLayoutStockDesc2;
    this.edtLayoutTime = edtLayoutTime;
    this.edtLayoutTitle = edtLayoutTitle;
    this.ivClose = ivClose;
    this.ivCloseDesc2 = ivCloseDesc2;
    this.ivRetry = ivRetry;
    this.ivUploadImage = ivUploadImage;
    this.pageIndicator = pageIndicator;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rvStockImage = rvStockImage;
    this.switchEnroll = switchEnroll;
    this.tvLblAddPhoto = tvLblAddPhoto;
    this.tvLength = tvLength;
    this.tvLengthDesc1 = tvLengthDesc1;
    this.tvLengthDesc2 = tvLengthDesc2;
    this.tvLimit = tvLimit;
    this.tvUploadStatus = tvUploadStatus;
    this.uploadProgressView = uploadProgressView;
  }

  /**
   * Returns the view that bind received, which is the layout's own root and not any parent it was
   * added to.
   */
  @Override
  @NonNull
  public BounceScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes are not
   * turned into layout params, and the caller must attach the root itself.
   */
  @NonNull
  public static CourseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the new root itself. Passing true would return the parent, and bind would then search and
    // cast the parent instead.
    View root = inflater.inflate(R.layout.activity_course_form, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, as long as its tree holds every required id and the root
   * itself is a BounceScrollView.
   */
  @NonNull
  public static CourseFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id at the view that failed.
      // Lookups run in field-name order and only the first missing id is reported. For example, if
      // both ed_fees and tv_limit are absent, the message names ed_fees.
      id = R.id.btn_add;
      // findViewById searches rootView and all its descendants, so the views may sit at any depth.
      // The narrowing to a subtype happens at this assignment, so a view of another type under
      // this id fails with ClassCastException rather than the missing-id message.
      FloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_desc2;
      MaterialButton btnAddDesc2 = rootView.findViewById(id);
      if (btnAddDesc2 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_currency;
      AppCompatAutoCompleteTextView edCurrency = rootView.findViewById(id);
      if (edCurrency == null) {
        break missingId;
      }

      id = R.id.ed_date;
      TextInputEditText edDate = rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ed_description1;
      TextInputEditText edDescription1 = rootView.findViewById(id);
      if (edDescription1 == null) {
        break missingId;
      }

      id = R.id.ed_description2;
      TextInputEditText edDescription2 = rootView.findViewById(id);
      if (edDescription2 == null) {
        break missingId;
      }

      id = R.id.ed_duration;
      TextInputEditText edDuration = rootView.findViewById(id);
      if (edDuration == null) {
        break missingId;
      }

      id = R.id.ed_fees;
      TextInputEditText edFees = rootView.findViewById(id);
      if (edFees == null) {
        break missingId;
      }

      id = R.id.ed_limit;
      TextInputEditText edLimit = rootView.findViewById(id);
      if (edLimit == null) {
        break missingId;
      }

      id = R.id.ed_name;
      TextInputEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextInputEditText edTime = rootView.findViewById(id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.edt_layout_currency;
      TextInputLayout edtLayoutCurrency = rootView.findViewById(id);
      if (edtLayoutCurrency == null) {
        break missingId;
      }

      id = R.id.edt_layout_duration;
      TextInputLayout edtLayoutDuration = rootView.findViewById(id);
      if (edtLayoutDuration == null) {
        break missingId;
      }

      id = R.id.edt_layout_fees;
      TextInputLayout edtLayoutFees = rootView.findViewById(id);
      if (edtLayoutFees == null) {
        break missingId;
      }

      id = R.id.edt_layout_limit;
      TextInputLayout edtLayoutLimit = rootView.findViewById(id);
      if (edtLayoutLimit == null) {
        break missingId;
      }

      id = R.id.edt_layout_start_date;
      TextInputLayout edtLayoutStartDate = rootView.findViewById(id);
      if (edtLayoutStartDate == null) {
        break missingId;
      }

      id = R.id.edt_layout_stock_desc1;
      TextInputLayout edtLayoutStockDesc1 = rootView.findViewById(id);
      if (edtLayoutStockDesc1 == null) {
        break missingId;
      }

      id = R.id.edt_layout_stock_desc2;
      TextInputLayout edtLayoutStockDesc2 = rootView.findViewById(id);
      if (edtLayoutStockDesc2 == null) {
        break missingId;
      }

      id = R.id.edt_layout_time;
      TextInputLayout edtLayoutTime = rootView.findViewById(id);
      if (edtLayoutTime == null) {
        break missingId;
      }

      id = R.id.edt_layout_title;
      TextInputLayout edtLayoutTitle = rootView.findViewById(id);
      if (edtLayoutTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_desc2;
      ImageView ivCloseDesc2 = rootView.findViewById(id);
      if (ivCloseDesc2 == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStockImage;
      RecyclerView rvStockImage = rootView.findViewById(id);
      if (rvStockImage == null) {
        break missingId;
      }

      id = R.id.switch_enroll;
      SwitchMaterial switchEnroll = rootView.findViewById(id);
      if (switchEnroll == null) {
        break missingId;
      }

      id = R.id.tv_lbl_add_photo;
      AppCompatTextView tvLblAddPhoto = rootView.findViewById(id);
      if (tvLblAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_length;
      UniTextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_length_desc1;
      UniTextView tvLengthDesc1 = rootView.findViewById(id);
      if (tvLengthDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_length_desc2;
      UniTextView tvLengthDesc2 = rootView.findViewById(id);
      if (tvLengthDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      // This is the last lookup. The order only affects which missing id gets named, not the
      // result when all views exist.
      id = R.id.upload_progress_view;
      RelativeLayout uploadProgressView = rootView.findViewById(id);
      if (uploadProgressView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView comes last, so a root of
      // the wrong type fails with ClassCastException even though all its children were found.
      return new CourseFormBinding((BounceScrollView) rootView, btnAdd, btnAddDesc2, btnSubmit,
          edCurrency, edDate, edDescription1, edDescription2, edDuration, edFees, edLimit, edName,
          edTime, edtLayoutCurrency, edtLayoutDuration, edtLayoutFees, edtLayoutLimit,
          edtLayoutStartDate, edtLayoutStockDesc1, edtLayoutStockDesc2, edtLayoutTime,
          edtLayoutTitle, ivClose, ivCloseDesc2, ivRetry, ivUploadImage, pageIndicator, progress,
          progressBar, rvStockImage, switchEnroll, tvLblAddPhoto, tvLength, tvLengthDesc1,
          tvLengthDesc2, tvLimit, tvUploadStatus, uploadProgressView);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing iv_retry
    // yields a message ending in :id/iv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the id name, and no partly built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
