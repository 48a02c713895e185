/*
 * Binds the stock detail bottom sheet layout, rooted in a RelativeLayout, to typed references for
 * seven required views. It looks up the same seven IDs as BottomSheetPromotionDetailBinding but
 * inflates R.layout.bottom_sheet_stock_detail, so both sheet layouts must define every one of
 * them. The inflate overloads build the tree and hand it to bind, which checks each ID in order
 * and throws on the first one missing. Callers that already have a tree can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

/**
 * Instances only hold view references. The private constructor leaves inflate and bind as the only
 * entry points.
 */
public final class BottomSheetStockDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDeleteStock;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ImageView imbEdit;

  @NonNull
  public final ImageView ivPopupDialogClose;

  @NonNull
  public final RecyclerView rvPopup;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final UniTextView tvPopupTitleNew;

  /**
   * Called only from bind after all seven lookups succeed, so no field is ever null.
   */
  private BottomSheetStockDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDeleteStock, @NonNull LinearLayout containerHeader,
      @NonNull ImageView imbEdit, @NonNull ImageView ivPopupDialogClose,
      @NonNull RecyclerView rvPopup, @NonNull LinearLayout tableHeader,
      @NonNull UniTextView tvPopupTitleNew) {
    this.rootView = rootView;
    this.btnDeleteStock = btnDeleteStock;
    this.containerHeader = containerHeader;
    this.imbEdit = imbEdit;
    this.ivPopupDialogClose = ivPopupDialogClose;
    this.rvPopup = rvPopup;
    this.tableHeader = tableHeader;
    this.tvPopupTitleNew = tvPopupTitleNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the root without layout params from any container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than a parent, because attachment is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_detail, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then still names that view for the error below, and the
    // constructor is skipped.
    missingId: {
      id = R.id.btn_delete_stock;
      // findViewById searches the whole subtree, so the view may sit at any depth under rootView.
      ImageView btnDeleteStock = rootView.findViewById(id);
      if (btnDeleteStock == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = rootView.findViewById(id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.imbEdit;
      ImageView imbEdit = rootView.findViewById(id);
      if (imbEdit == null) {
        break missingId;
      }

      id = R.id.iv_popup_dialog_close;
      ImageView ivPopupDialogClose = rootView.findViewById(id);
      if (ivPopupDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_popup;
      RecyclerView rvPopup = rootView.findViewById(id);
      if (rvPopup == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      LinearLayout tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.tv_popup_title_new;
      UniTextView tvPopupTitleNew = rootView.findViewById(id);
      if (tvPopupTitleNew == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new BottomSheetStockDetailBinding((RelativeLayout) rootView, btnDeleteStock,
          containerHeader, imbEdit, ivPopupDialogClose, rvPopup, tableHeader, tvPopupTitleNew);
    }
    // Builds the message from the resource name, for example "...:id/imbEdit" when that image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
