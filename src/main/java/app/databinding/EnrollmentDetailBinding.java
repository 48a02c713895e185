/*
 * Binds the enrollment-detail layout to typed view references so callers avoid repeated ID
 * lookups. Either inflate overload inflates activity_enrollment_detail and hands the resulting
 * root to bind, and bind can also be called directly on a view inflated elsewhere. bind resolves
 * every required view by ID and builds the immutable holder only when all of them are found. The
 * root must be a CoordinatorLayout, and getRoot and the coordinator field both return that same
 * object. A missing view stops construction with an exception that names the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class EnrollmentDetailBinding implements ViewBinding {
  /**
   * This is returned only through getRoot, and it is the same instance that bind also stores in
   * coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This view is not looked up by ID; bind assigns the root view itself here, so this field and
   * getRoot return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvCustomer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView lblCourse;

  @NonNull
  public final TextView lblCustomerEmail;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblCustomerPhone;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UniTextView tvCourse;

  @NonNull
  public final UniTextView tvDate;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final UniTextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null; the constructor stores them without further checks.
   */
  private EnrollmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView cvCustomer, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextView lblCourse,
      @NonNull TextView lblCustomerEmail, @NonNull TextView lblCustomerName,
      @NonNull TextView lblCustomerPhone, @NonNull TextView lblDate, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar progressBar, @NonNull TharapaSwipeRefresh swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull UniTextView tvCourse, @NonNull UniTextView tvDate,
      @NonNull TextView tvUserEmail, @NonNull UniTextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.cvCustomer = cvCustomer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.lblCourse = lblCourse;
    this.lblCustomerEmail = lblCustomerEmail;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerPhone = lblCustomerPhone;
    this.lblDate = lblDate;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_enrollment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view surfaces as an exception after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EnrollmentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives failures a single exit: each null check breaks past the return to
    // the throw below, with id still holding the ID that failed. For example, if R.id.nsv is
    // absent, the checks stop there and id equals R.id.nsv when the message is built.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the root and its descendants. If the view with this ID is not an
      // AppBarLayout, the implicit generic cast throws ClassCastException instead of taking the
      // break path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is any other view type. It is not an ID
      // lookup, so it can never trigger the missing-view path.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cv_customer;
      CardView cvCustomer = rootView.findViewById(id);
      if (cvCustomer == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.lbl_course;
      TextView lblCourse = rootView.findViewById(id);
      if (lblCourse == null) {
        break missingId;
      }

      id = R.id.lbl_customer_email;
      TextView lblCustomerEmail = rootView.findViewById(id);
      if (lblCustomerEmail == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      TextView lblCustomerName = rootView.findViewById(id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_customer_phone;
      TextView lblCustomerPhone = rootView.findViewById(id);
      if (lblCustomerPhone == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      UniTextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDate;
      UniTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      UniTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded, and the root is passed twice,
      // once as rootView and once as coordinator.
      return new EnrollmentDetailBinding((CoordinatorLayout) rootView, appBar, coordinator,
          cvCustomer, divider1, divider2, divider3, divider4, lblCourse, lblCustomerEmail,
          lblCustomerName, lblCustomerPhone, lblDate, nsv, progressBar, swipeRefresh, toolbar,
          tvCourse, tvDate, tvUserEmail, tvUserName, tvUserPhone);
    }
    // getResourceName converts the failing numeric ID into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, at bind time, so the message names the missing ID instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
