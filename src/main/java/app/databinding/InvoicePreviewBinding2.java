/*
 * Binds the activity_invoice_preview layout, a LinearLayout root holding dividers, an image view,
 * nested LinearLayouts, text views and a RecyclerView, to typed public fields. inflate inflates
 * the layout and passes its root to bind, which looks up twenty-two descendants in a fixed order
 * and then calls the private constructor. Any absent id stops the lookups and raises an exception
 * instead of returning a partial binding. The root also appears as the print field, so code that
 * needs the whole view can take it from either print or getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;

public final class InvoicePreviewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four divider fields are typed as plain View, so bind accepts a view of any type at those
   * ids.
   */
  @NonNull
  public final View dividerCustomerInfo;

  @NonNull
  public final View dividerOrderItemInfo;

  @NonNull
  public final View dividerOrderList;

  @NonNull
  public final View dividerTopInfo;

  @NonNull
  public final AppCompatImageView ivMartLogo;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llGrandtotal;

  @NonNull
  public final LinearLayout llOrderHeader;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout print;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhoneNo;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvGrandTotal;

  @NonNull
  public final AppCompatTextView tvInvoiceDate;

  @NonNull
  public final AppCompatTextView tvInvoiceTime;

  @NonNull
  public final AppCompatTextView tvMartName;

  @NonNull
  public final AppCompatTextView tvMartPhoneNo;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderPaymentStatus;

  @NonNull
  public final AppCompatTextView tvUserAddress;

  /**
   * Parameters arrive in the order bind passes them, sorted by field name after rootView. Adding a
   * view means changing the field, this constructor and the call in bind together.
   */
  private InvoicePreviewBinding2(@NonNull LinearLayout rootView, @NonNull View dividerCustomerInfo,
      @NonNull View dividerOrderItemInfo, @NonNull View dividerOrderList,
      @NonNull View dividerTopInfo, @NonNull AppCompatImageView ivMartLogo,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llGrandtotal, @NonNull LinearLayout llOrderHeader,
      @NonNull LinearLayout print, @NonNull RecyclerView rvOrderItems, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerPhoneNo,
      @NonNull AppCompatTextView tvDeliveryCharge, @NonNull AppCompatTextView tvGrandTotal,
      @NonNull AppCompatTextView tvInvoiceDate, @NonNull AppCompatTextView tvInvoiceTime,
      @NonNull AppCompatTextView tvMartName, @NonNull AppCompatTextView tvMartPhoneNo,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderPaymentStatus,
      @NonNull AppCompatTextView tvUserAddress) {
    this.rootView = rootView;
    this.dividerCustomerInfo = dividerCustomerInfo;
    this.dividerOrderItemInfo = dividerOrderItemInfo;
    this.dividerOrderList = dividerOrderList;
    this.dividerTopInfo = dividerTopInfo;
    this.ivMartLogo = ivMartLogo;
    this.ll3 = ll3;
    this.llDeliveryFee = llDeliveryFee;
    this.llGrandtotal = llGrandtotal;
    this.llOrderHeader = llOrderHeader;
    this.print = print;
    this.rvOrderItems = rvOrderItems;
    this.tv = tv;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNo = tvCustomerPhoneNo;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvGrandTotal = tvGrandTotal;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvMartName = tvMartName;
    this.tvMartPhoneNo = tvMartPhoneNo;
    this.tvOrderId = tvOrderId;
    this.tvOrderPaymentStatus = tvOrderPaymentStatus;
    this.tvUserAddress = tvUserAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePreviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePreviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_invoice_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePreviewBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only way to reach the exception: each failed lookup breaks out,
    // while success returns from inside the block, so reaching the code after it means id holds
    // the absent id. Lookups run in the order written, so if both ivMartLogo and tvOrderId are
    // absent, the message names ivMartLogo.
    missingId: {
      id = R.id.dividerCustomerInfo;
      View dividerCustomerInfo = rootView.findViewById(id);
      if (dividerCustomerInfo == null) {
        break missingId;
      }

      id = R.id.dividerOrderItemInfo;
      View dividerOrderItemInfo = rootView.findViewById(id);
      if (dividerOrderItemInfo == null) {
        break missingId;
      }

      id = R.id.dividerOrderList;
      View dividerOrderList = rootView.findViewById(id);
      if (dividerOrderList == null) {
        break missingId;
      }

      id = R.id.dividerTopInfo;
      View dividerTopInfo = rootView.findViewById(id);
      if (dividerTopInfo == null) {
        break missingId;
      }

      id = R.id.ivMartLogo;
      AppCompatImageView ivMartLogo = rootView.findViewById(id);
      if (ivMartLogo == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = rootView.findViewById(id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llGrandtotal;
      LinearLayout llGrandtotal = rootView.findViewById(id);
      if (llGrandtotal == null) {
        break missingId;
      }

      id = R.id.llOrderHeader;
      LinearLayout llOrderHeader = rootView.findViewById(id);
      if (llOrderHeader == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here before the remaining ids are checked.
      LinearLayout print = (LinearLayout) rootView;

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = rootView.findViewById(id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv;
      // findViewById is generic, so a view with this id that is not an AppCompatTextView fails
      // with ClassCastException on assignment rather than with the missing-id exception.
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhoneNo;
      AppCompatTextView tvCustomerPhoneNo = rootView.findViewById(id);
      if (tvCustomerPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      AppCompatTextView tvDeliveryCharge = rootView.findViewById(id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      AppCompatTextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      AppCompatTextView tvInvoiceDate = rootView.findViewById(id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTime;
      AppCompatTextView tvInvoiceTime = rootView.findViewById(id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tvMartName;
      AppCompatTextView tvMartName = rootView.findViewById(id);
      if (tvMartName == null) {
        break missingId;
      }

      id = R.id.tvMartPhoneNo;
      AppCompatTextView tvMartPhoneNo = rootView.findViewById(id);
      if (tvMartPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderPaymentStatus;
      AppCompatTextView tvOrderPaymentStatus = rootView.findViewById(id);
      if (tvOrderPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      AppCompatTextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      return new InvoicePreviewBinding2((LinearLayout) rootView, dividerCustomerInfo,
          dividerOrderItemInfo, dividerOrderList, dividerTopInfo, ivMartLogo, ll3, llDeliveryFee,
          llGrandtotal, llOrderHeader, print, rvOrderItems, tv, tvCustomerName, tvCustomerPhoneNo,
          tvDeliveryCharge, tvGrandTotal, tvInvoiceDate, tvInvoiceTime, tvMartName, tvMartPhoneNo,
          tvOrderId, tvOrderPaymentStatus, tvUserAddress);
    }
    // Converts the numeric id into its resource name, so the message reads like
    // ...:id/tvUserAddress instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
