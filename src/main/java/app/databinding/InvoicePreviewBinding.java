/*
 * Declares the typed view fields and entry points for the invoice preview dialog layout, using the
 * data binding library rather than plain view lookups. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or maps R.layout.dialog_invoice_preview and returns a concrete
 * subclass of this abstract type. Each non-deprecated overload only fetches DataBindingUtil's
 * default component and delegates to a deprecated twin that takes the component explicitly. The
 * constructor receives every view already located and stores it in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

/**
 * Abstract, so any instance a caller holds is a subclass instance produced through the inflate or
 * bind paths below.
 */
public abstract class InvoicePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrintInvoice;

  @NonNull
  public final View dividerCustomerInfo;

  @NonNull
  public final View dividerOrderItemInfo;

  @NonNull
  public final View dividerTopInfo;

  @NonNull
  public final AppCompatImageView ivMartLogo;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llGrandtotal;

  @NonNull
  public final ConstraintLayout llInvoice;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final RelativeLayout rvCustomerInfo;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerPhoneNo;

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
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of observable local fields the base class tracks. The remaining arguments are views,
   * stored without null checks.
   */
  public InvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrintInvoice, View dividerCustomerInfo, View dividerOrderItemInfo,
      View dividerTopInfo, AppCompatImageView ivMartLogo, LinearLayout llDeliveryFee,
      LinearLayout llGrandtotal, ConstraintLayout llInvoice, LinearLayout llOrderHeader,
      RelativeLayout rvCustomerInfo, RecyclerView rvOrderItems, AppCompatTextView tv,
      AppCompatTextView tvCustomerName, AppCompatTextView tvCustomerPhoneNo,
      AppCompatTextView tvInvoiceDate, AppCompatTextView tvInvoiceTime, AppCompatTextView tvMartName,
      AppCompatTextView tvMartPhoneNo, AppCompatTextView tvOrderId,
      AppCompatTextView tvOrderPaymentStatus, AppCompatTextView tvUserAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintInvoice = btnPrintInvoice;
    this.dividerCustomerInfo = dividerCustomerInfo;
    this.dividerOrderItemInfo = dividerOrderItemInfo;
    this.dividerTopInfo = dividerTopInfo;
    this.ivMartLogo = ivMartLogo;
    this.llDeliveryFee = llDeliveryFee;
    this.llGrandtotal = llGrandtotal;
    this.llInvoice = llInvoice;
    this.llOrderHeader = llOrderHeader;
    this.rvCustomerInfo = rvCustomerInfo;
    this.rvOrderItems = rvOrderItems;
    this.tv = tv;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNo = tvCustomerPhoneNo;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvMartName = tvMartName;
    this.tvMartPhoneNo = tvMartPhoneNo;
    this.tvOrderId = tvOrderId;
    this.tvOrderPaymentStatus = tvOrderPaymentStatus;
    this.tvUserAddress = tvUserAddress;
  }

  @NonNull
  public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Hands over to the deprecated overload with the default component.
    return inflate(inflater, defaultComponent);
  }

  @Deprecated
  @NonNull
  public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the returned binding's root has no container
    // layout params and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invoice_preview, null, false, component);
  }

  /**
   * Unlike the one-argument form, this overload lets a parent supply layout params and can attach
   * the root to it.
   */
  @NonNull
  public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @Deprecated
  @NonNull
  public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result using the given component, which
    // the annotation allows to be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invoice_preview, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from dialog_invoice_preview; binds it with the default
   * component.
   */
  @NonNull
  public static InvoicePreviewBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  @NonNull
  public static InvoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library selects the binding type registered for
    // dialog_invoice_preview. The cast to this type depends on that match.
    return (InvoicePreviewBinding)bind(component, view, R.layout.dialog_invoice_preview);
  }
}
