/*
 * Binds the views of the delivery detail layout to typed, final fields, so callers reach each
 * widget without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.activity_delivery_detai and pass its root to bind. bind looks up every required id
 * under that root, stops at the first id it cannot find and reports that id by resource name. Only
 * bind calls the private constructor, and only after every lookup has succeeded, so a returned
 * binding never holds a null view. The root also serves as the coordinator field, so getRoot and
 * coordinator return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniRadioButton;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor. The binding keeps strong references to all its views for as long as the binding
 * itself is reachable.
 */
public final class DeliveryDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which getRoot returns. bind casts that same root for the
   * coordinator field as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null once construction finishes, because bind reaches the
   * constructor only after it has checked each findViewById result.
   */
  @NonNull
  public final LinearLayout baseDeliveryFeeContainer;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardBillDetails;

  @NonNull
  public final MaterialCardView cardDeliverySpec;

  @NonNull
  public final LinearLayout container;

  /**
   * Not looked up by id: this is the root view itself, cast to CoordinatorLayout in bind. For that
   * reason it can never be the view that a missing-view error names.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView cvCustomer;

  @NonNull
  public final LinearLayout deliveryFeeContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText edDeliveryFee;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final LinearLayout formHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lblCustomerAddress;

  @NonNull
  public final TextView lblCustomerFacebook;

  @NonNull
  public final TextView lblCustomerName;

  @NonNull
  public final TextView lblCustomerPhone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UniRadioButton rdoCod;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final UniRadioButton rdoMb;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatSpinner spinnerSize;

  @NonNull
  public final LinearLayout totalFeeContainer;

  @NonNull
  public final UniTextView tvBaseDeliveryAmount;

  @NonNull
  public final UniTextView tvBill;

  @NonNull
  public final UniTextView tvCustomer;

  @NonNull
  public final UniTextView tvCustomerAddress;

  @NonNull
  public final UniTextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final UniTextView tvDelivery;

  @NonNull
  public final UniTextView tvDeliveryAmount;

  @NonNull
  public final UniTextView tvDeliveryError;

  @NonNull
  public final UniTextView tvDeliveryId;

  @NonNull
  public final UniTextView tvDeliveryIdLbl;

  @NonNull
  public final UniTextView tvPaymentDesc;

  @NonNull
  public final UniTextView tvSize;

  @NonNull
  public final UniTextView tvTitle;

  @NonNull
  public final UniTextView tvTotal;

  @NonNull
  public final TextView tvTownship;

  @NonNull
  public final UniTextView tvWeight;

  /**
   * Private, so bind is the only way to create a binding. It copies each argument into its field
   * and checks nothing itself, relying on the null checks in bind.
   */
  private DeliveryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout baseDeliveryFeeContainer, @NonNull MaterialButton btnCalculate,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView cardBillDetails, @NonNull MaterialCardView cardDeliverySpec,
      @NonNull LinearLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialCardView cvCustomer, @NonNull LinearLayout deliveryFeeContainer,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull EditText edDeliveryFee, @NonNull EditText edWeight,
      @NonNull LinearLayout formHeader, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivClose, @NonNull TextView lblCustomerAddress,
      @NonNull TextView lblCustomerFacebook, @NonNull TextView lblCustomerName,
      @NonNull TextView lblCustomerPhone, @NonNull ProgressBar progressBar,
      @NonNull UniRadioButton rdoCod, @NonNull RadioGroup rdoGroup,
      @NonNull UniRadioButton rdoMb, @NonNull RecyclerView rvBills,
      @NonNull AppCompatSpinner spinner, @NonNull AppCompatSpinner spinnerSize,
      @NonNull LinearLayout totalFeeContainer, @NonNull UniTextView tvBaseDeliveryAmount,
      @NonNull UniTextView tvBill, @NonNull UniTextView tvCustomer,
      @NonNull UniTextView tvCustomerAddress, @NonNull UniTextView tvCustomerName,
      @NonNull TextView tvCustomerPhone, @NonNull UniTextView tvDelivery,
      @NonNull UniTextView tvDeliveryAmount, @NonNull UniTextView tvDeliveryError,
      @NonNull UniTextView tvDeliveryId, @NonNull UniTextView tvDeliveryIdLbl,
      @NonNull UniTextView tvPaymentDesc, @NonNull UniTextView tvSize, @NonNull UniTextView tvTitle,
      @NonNull UniTextView tvTotal, @NonNull TextView tvTownship, @NonNull UniTextView tvWeight) {
    this.rootView = rootView;
    this.baseDeliveryFeeContainer = baseDeliveryFeeContainer;
    this.btnCalculate = btnCalculate;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardBillDetails = cardBillDetails;
    this.cardDeliverySpec = cardDeliverySpec;
    this.container = container;
    this.coordinator = coordinator;
    this.cvCustomer = cvCustomer;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.edDeliveryFee = edDeliveryFee;
    this.edWeight = edWeight;
    this.formHeader = formHeader;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivClose = ivClose;
    this.lblCustomerAddress = lblCustomerAddress;
    this.lblCustomerFacebook = lblCustomerFacebook;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerPhone = lblCustomerPhone;
    this.progressBar = progressBar;
    this.rdoCod = rdoCod;
    this.rdoGroup = rdoGroup;
    this.rdoMb = rdoMb;
    this.rvBills = rvBills;
    this.spinner = spinner;
    this.spinnerSize = spinnerSize;
    this.totalFeeContainer = totalFeeContainer;
    this.tvBaseDeliveryAmount = tvBaseDeliveryAmount;
    this.tvBill = tvBill;
    this.tvCustomer = tvCustomer;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDeliveryError = tvDeliveryError;
    this.tvDeliveryId = tvDeliveryId;
    this.tvDeliveryIdLbl = tvDeliveryIdLbl;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTownship = tvTownship;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root that was passed to bind; it never creates or looks up a view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so inflate returns the layout's own root and
    // not the parent. A parent that is given still supplies layout params for the root. Passing
    // true here would hand the parent to bind, and the lookups and root casts would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_delivery_detai, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view while still carrying
    // out the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, bind still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose subtree holds every id below. If it is not a
   * CoordinatorLayout, the root casts throw ClassCastException once the earlier lookups pass.
   */
  @NonNull
  public static DeliveryDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets any failed lookup jump past the final return while id still holds the
    // failing resource id. Only the first absent id is reported, even when several views are
    // missing.
    missingId: {
      id = R.id.base_delivery_fee_container;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException
      // before the null check runs. If two views share an id, the one the search finds first is
      // the one bound.
      LinearLayout baseDeliveryFeeContainer = rootView.findViewById(id);
      if (baseDeliveryFeeContainer == null) {
        break missingId;
      }

      id = R.id.btn_calculate;
      MaterialButton btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_bill_details;
      MaterialCardView cardBillDetails = rootView.findViewById(id);
      if (cardBillDetails == null) {
        break missingId;
      }

      // Each lookup uses the resource id exactly as it is declared in the layout, including mixed
      // styles such as this camelCase one, so renaming the id on either side makes bind throw.
      id = R.id.cardDeliverySpec;
      MaterialCardView cardDeliverySpec = rootView.findViewById(id);
      if (cardDeliverySpec == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Needs no null check, because casting the non-null root cannot yield null.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cv_customer;
      MaterialCardView cvCustomer = rootView.findViewById(id);
      if (cvCustomer == null) {
        break missingId;
      }

      id = R.id.delivery_fee_container;
      LinearLayout deliveryFeeContainer = rootView.findViewById(id);
      if (deliveryFeeContainer == null) {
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

      id = R.id.ed_delivery_fee;
      EditText edDeliveryFee = rootView.findViewById(id);
      if (edDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ed_weight;
      EditText edWeight = rootView.findViewById(id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.form_header;
      LinearLayout formHeader = rootView.findViewById(id);
      if (formHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Another camelCase id. The rule is the same: the name here must match the layout exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdo_cod;
      UniRadioButton rdoCod = rootView.findViewById(id);
      if (rdoCod == null) {
        break missingId;
      }

      id = R.id.rdo_group;
      RadioGroup rdoGroup = rootView.findViewById(id);
      if (rdoGroup == null) {
        break missingId;
      }

      id = R.id.rdo_mb;
      UniRadioButton rdoMb = rootView.findViewById(id);
      if (rdoMb == null) {
        break missingId;
      }

      id = R.id.rv_bills;
      RecyclerView rvBills = rootView.findViewById(id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_size;
      AppCompatSpinner spinnerSize = rootView.findViewById(id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.total_fee_container;
      LinearLayout totalFeeContainer = rootView.findViewById(id);
      if (totalFeeContainer == null) {
        break missingId;
      }

      id = R.id.tv_base_delivery_amount;
      UniTextView tvBaseDeliveryAmount = rootView.findViewById(id);
      if (tvBaseDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      UniTextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      UniTextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      UniTextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      UniTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      UniTextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_amount;
      UniTextView tvDeliveryAmount = rootView.findViewById(id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_error;
      UniTextView tvDeliveryError = rootView.findViewById(id);
      if (tvDeliveryError == null) {
        break missingId;
      }

      id = R.id.tv_delivery_id;
      UniTextView tvDeliveryId = rootView.findViewById(id);
      if (tvDeliveryId == null) {
        break missingId;
      }

      id = R.id.tv_delivery_id_lbl;
      UniTextView tvDeliveryIdLbl = rootView.findViewById(id);
      if (tvDeliveryIdLbl == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      UniTextView tvPaymentDesc = rootView.findViewById(id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_size;
      UniTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UniTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      UniTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_township;
      TextView tvTownship = rootView.findViewById(id);
      if (tvTownship == null) {
        break missingId;
      }

      // This is the last lookup. The order of these checks does not change what is bound; it only
      // decides which id is reported when several are absent.
      id = R.id.tv_weight;
      UniTextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two of them would still compile but would put the
      // wrong widget in a field.
      return new DeliveryDetailBinding((CoordinatorLayout) rootView, baseDeliveryFeeContainer,
          btnCalculate, btnCancel, btnSubmit, cardBillDetails, cardDeliverySpec, container,
          coordinator, cvCustomer, deliveryFeeContainer, divider1, divider2, divider3, edDeliveryFee,
          edWeight, formHeader, ivBack, ivBack2, ivClose, lblCustomerAddress, lblCustomerFacebook,
          lblCustomerName, lblCustomerPhone, progressBar, rdoCod, rdoGroup, rdoMb, rvBills, spinner,
          spinnerSize, totalFeeContainer, tvBaseDeliveryAmount, tvBill, tvCustomer,
          tvCustomerAddress, tvCustomerName, tvCustomerPhone, tvDelivery, tvDeliveryAmount,
          tvDeliveryError, tvDeliveryId, tvDeliveryIdLbl, tvPaymentDesc, tvSize, tvTitle, tvTotal,
          tvTownship, tvWeight);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example package:id/btn_cancel when that button is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers of inflate and bind need not declare it. No partly
    // built binding is ever returned, because construction is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
