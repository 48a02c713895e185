/*
 * Holds typed references to the views of the activity_order_detail layout, so screen code reads
 * fields instead of repeating lookups. A caller gets an instance from inflate, which builds the
 * layout and then binds it, or from bind, which takes a view tree that already exists. bind looks
 * up each view by id in a fixed order and constructs the object only once all of them are found,
 * so every public field is non-null for the life of the instance. The root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and as the coordinator field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change: every field is final and is set once in the private constructor, so
 * inflate and bind are the only ways to get one.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object as coordinator, because bind
   * casts the root view and passes it for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Typed as TextView rather than a button class, so in bind the element with this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final MaterialButton btnPending;

  @NonNull
  public final AppCompatButton btnPrintInvoices;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final CardView cvCustomer;

  /**
   * Declared as plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerCompleteDate;

  @NonNull
  public final View dividerConfirmDate;

  @NonNull
  public final View dividerOrderDate;

  @NonNull
  public final View dividerPaymentName;

  @NonNull
  public final View dividerRequestDate;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView labelPayment;

  @NonNull
  public final TextView lblCompleteDate;

  @NonNull
  public final TextView lblConfirmDate;

  @NonNull
  public final TextView lblCustomerAddress;

  @NonNull
  public final TextView lblCustomerFacebook;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblCustomerPhone;

  @NonNull
  public final TextView lblOrderDate;

  @NonNull
  public final TextView lblPaymentHistoryTitle;

  @NonNull
  public final TextView lblRequestDate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UniTextView tvCompleteDate;

  @NonNull
  public final UniTextView tvConfirmDate;

  @NonNull
  public final UniTextView tvOrderDate;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final UniTextView tvPaymentStatus;

  @NonNull
  public final UniTextView tvRequestDate;

  @NonNull
  public final UniTextView tvUserAddress;

  @NonNull
  public final TextView tvUserFacebook;

  @NonNull
  public final UniTextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no checks and only stores the references.
   */
  private ActivityOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnCancel, @NonNull TextView btnConfirm,
      @NonNull MaterialButton btnOrder, @NonNull MaterialButton btnPending,
      @NonNull AppCompatButton btnPrintInvoices, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView cvButtons, @NonNull CardView cvCustomer, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dividerCompleteDate,
      @NonNull View dividerConfirmDate, @NonNull View dividerOrderDate,
      @NonNull View dividerPaymentName, @NonNull View dividerRequestDate,
      @NonNull CircleImageView ivUser, @NonNull TextView labelPayment,
      @NonNull TextView lblCompleteDate, @NonNull TextView lblConfirmDate,
      @NonNull TextView lblCustomerAddress, @NonNull TextView lblCustomerFacebook,
      @NonNull TextView lblCustomerName, @NonNull TextView lblCustomerPhone,
      @NonNull TextView lblOrderDate, @NonNull TextView lblPaymentHistoryTitle,
      @NonNull TextView lblRequestDate, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar,
      @NonNull UniTextView tvCompleteDate, @NonNull UniTextView tvConfirmDate,
      @NonNull UniTextView tvOrderDate, @NonNull TextView tvPaymentName,
      @NonNull UniTextView tvPaymentStatus, @NonNull UniTextView tvRequestDate,
      @NonNull UniTextView tvUserAddress, @NonNull TextView tvUserFacebook,
      @NonNull UniTextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnOrder = btnOrder;
    this.btnPending = btnPending;
    this.btnPrintInvoices = btnPrintInvoices;
    this.coordinator = coordinator;
    this.cvButtons = cvButtons;
    this.cvCustomer = cvCustomer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerCompleteDate = dividerCompleteDate;
    this.dividerConfirmDate = dividerConfirmDate;
    this.dividerOrderDate = dividerOrderDate;
    this.dividerPaymentName = dividerPaymentName;
    this.dividerRequestDate = dividerRequestDate;
    this.ivUser = ivUser;
    this.labelPayment = labelPayment;
    this.lblCompleteDate = lblCompleteDate;
    this.lblConfirmDate = lblConfirmDate;
    this.lblCustomerAddress = lblCustomerAddress;
    this.lblCustomerFacebook = lblCustomerFacebook;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerPhone = lblCustomerPhone;
    this.lblOrderDate = lblOrderDate;
    this.lblPaymentHistoryTitle = lblPaymentHistoryTitle;
    this.lblRequestDate = lblRequestDate;
    this.nsv = nsv;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvCompleteDate = tvCompleteDate;
    this.tvConfirmDate = tvConfirmDate;
    this.tvOrderDate = tvOrderDate;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRequestDate = tvRequestDate;
    this.tvUserAddress = tvUserAddress;
    this.tvUserFacebook = tvUserFacebook;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without any lookup: either the view that inflate built or the view
    // that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. As a result, the root's own layout attributes
    // get no parent to turn them into layout params until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it, but attachment is
    // always false here. Adding is done by hand below, so bind receives the layout's root rather
    // than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks happen in bind, so inflate fails in the same way when a view is
    // missing.
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match this layout, not only one built by inflate. Lookups run
   * in the order below and stop at the first missing id, so the error names only that one view
   * even when several are absent.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // of the view that was not found. The error path after the block reads it.
    missingId: {
      id = R.id.app_bar;
      // findViewById is generic, so a view that exists under this id but has an unrelated type
      // fails with ClassCastException at this assignment, not with the missing-view error.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_order;
      MaterialButton btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      MaterialButton btnPending = rootView.findViewById(id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btnPrintInvoices;
      AppCompatButton btnPrintInvoices = rootView.findViewById(id);
      if (btnPrintInvoices == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step never breaks to the error. A
      // root that is not a CoordinatorLayout throws ClassCastException here, but only after the
      // six lookups above have succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cvButtons;
      CardView cvButtons = rootView.findViewById(id);
      if (cvButtons == null) {
        break missingId;
      }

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

      id = R.id.divider_complete_date;
      View dividerCompleteDate = rootView.findViewById(id);
      if (dividerCompleteDate == null) {
        break missingId;
      }

      id = R.id.divider_confirm_date;
      View dividerConfirmDate = rootView.findViewById(id);
      if (dividerConfirmDate == null) {
        break missingId;
      }

      id = R.id.divider_order_date;
      View dividerOrderDate = rootView.findViewById(id);
      if (dividerOrderDate == null) {
        break missingId;
      }

      id = R.id.divider_payment_name;
      View dividerPaymentName = rootView.findViewById(id);
      if (dividerPaymentName == null) {
        break missingId;
      }

      id = R.id.divider_request_date;
      View dividerRequestDate = rootView.findViewById(id);
      if (dividerRequestDate == null) {
        break missingId;
      }

      // The declared type is CircleImageView, so the element with this id must be that class or a
      // subclass of it.
      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.label_payment;
      TextView labelPayment = rootView.findViewById(id);
      if (labelPayment == null) {
        break missingId;
      }

      id = R.id.lbl_complete_date;
      TextView lblCompleteDate = rootView.findViewById(id);
      if (lblCompleteDate == null) {
        break missingId;
      }

      id = R.id.lbl_confirm_date;
      TextView lblConfirmDate = rootView.findViewById(id);
      if (lblConfirmDate == null) {
        break missingId;
      }

      id = R.id.lbl_customer_address;
      TextView lblCustomerAddress = rootView.findViewById(id);
      if (lblCustomerAddress == null) {
        break missingId;
      }

      id = R.id.lbl_customer_facebook;
      TextView lblCustomerFacebook = rootView.findViewById(id);
      if (lblCustomerFacebook == null) {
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

      id = R.id.lbl_order_date;
      TextView lblOrderDate = rootView.findViewById(id);
      if (lblOrderDate == null) {
        break missingId;
      }

      id = R.id.lbl_payment_history_title;
      TextView lblPaymentHistoryTitle = rootView.findViewById(id);
      if (lblPaymentHistoryTitle == null) {
        break missingId;
      }

      id = R.id.lbl_request_date;
      TextView lblRequestDate = rootView.findViewById(id);
      if (lblRequestDate == null) {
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

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // The expected type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would fail this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The date values use UniTextView while their labels above are plain TextView, so each id's
      // element in the layout must match its own declared type.
      id = R.id.tv_complete_date;
      UniTextView tvCompleteDate = rootView.findViewById(id);
      if (tvCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      UniTextView tvConfirmDate = rootView.findViewById(id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      UniTextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      UniTextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_date;
      UniTextView tvRequestDate = rootView.findViewById(id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      UniTextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserFacebook;
      TextView tvUserFacebook = rootView.findViewById(id);
      if (tvUserFacebook == null) {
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

      // Reached only when every lookup has succeeded. rootView is cast again for the first
      // argument, and it is the same object already held in coordinator.
      return new ActivityOrderDetailBinding((CoordinatorLayout) rootView, appBar, btnCancel,
          btnConfirm, btnOrder, btnPending, btnPrintInvoices, coordinator, cvButtons, cvCustomer,
          divider1, divider2, divider3, dividerCompleteDate, dividerConfirmDate, dividerOrderDate,
          dividerPaymentName, dividerRequestDate, ivUser, labelPayment, lblCompleteDate,
          lblConfirmDate, lblCustomerAddress, lblCustomerFacebook, lblCustomerName, lblCustomerPhone,
          lblOrderDate, lblPaymentHistoryTitle, lblRequestDate, nsv, progressBar, rvItems, toolbar,
          tvCompleteDate, tvConfirmDate, tvOrderDate, tvPaymentName, tvPaymentStatus, tvRequestDate,
          tvUserAddress, tvUserFacebook, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate methods for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
