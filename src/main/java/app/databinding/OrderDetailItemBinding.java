/*
 * Binds item_order_detail, a CardView root with image views, text views and two UniTextView
 * fields, to typed public fields. inflate inflates the card and passes it to bind, which checks
 * thirteen ids in sequence. It builds the binding through the private constructor only if each id
 * is found. The three-argument inflate with attachToParent false passes a parent without adding
 * the view, while the one-argument form passes no parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView, so any ImageView subclass at this id passes the lookup.
   */
  @NonNull
  public final ImageView chipCall;

  @NonNull
  public final ImageView chipMessenger;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final TextView lblSubName;

  /**
   * Declared as UniTextView, so the view at tv_Item_name must be that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final UniTextView tvItemName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayslip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final UniTextView tvSubItemName;

  @NonNull
  public final TextView tvTotal;

  private OrderDetailItemBinding(@NonNull CardView rootView, @NonNull ImageView chipCall,
      @NonNull ImageView chipMessenger, @NonNull AppCompatImageView ivItem,
      @NonNull TextView lblSubName, @NonNull UniTextView tvItemName, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayslip, @NonNull TextView tvPrice, @NonNull TextView tvQty,
      @NonNull UniTextView tvSubItemName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.chipCall = chipCall;
    this.chipMessenger = chipMessenger;
    this.ivItem = ivItem;
    this.lblSubName = lblSubName;
    this.tvItemName = tvItemName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayslip = tvPayslip;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvSubItemName = tvSubItemName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the card get layout params from parent. The
    // optional addView then attaches it, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup. A null result breaks out of the block with that
    // id still set and skips the lookups after it, so only one missing view is reported per call.
    missingId: {
      id = R.id.chip_call;
      ImageView chipCall = rootView.findViewById(id);
      if (chipCall == null) {
        break missingId;
      }

      id = R.id.chip_messenger;
      ImageView chipMessenger = rootView.findViewById(id);
      if (chipMessenger == null) {
        break missingId;
      }

      id = R.id.iv_item;
      AppCompatImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.lbl_sub_name;
      TextView lblSubName = rootView.findViewById(id);
      if (lblSubName == null) {
        break missingId;
      }

      id = R.id.tv_Item_name;
      UniTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayslip;
      TextView tvPayslip = rootView.findViewById(id);
      if (tvPayslip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_name;
      UniTextView tvSubItemName = rootView.findViewById(id);
      if (tvSubItemName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children were found; a root of another
      // type throws ClassCastException at this point.
      return new OrderDetailItemBinding((CardView) rootView, chipCall, chipMessenger, ivItem,
          lblSubName, tvItemName, tvOrderDate, tvOrderPrice, tvOrderStatus, tvPayslip, tvPrice,
          tvQty, tvSubItemName, tvTotal);
    }
    // getResourceName maps the saved id to a readable name for the message; for example, a missing
    // tvQty yields a message ending in id/tvQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
