/*
 * Binds the order-history bottom sheet, giving typed access to its header, search field with its
 * search icon and search-close image, a popup close image, month picker, progress bar, list and
 * customer text. Inflation always creates the layout detached and then goes through bind, and bind
 * can also wrap a root the caller already has. The lookups run in field order, and the first one
 * that returns null aborts with an exception carrying that view's resource name. Only when all
 * nine succeed is the private constructor called with a RelativeLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.MonthPickerView;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class BottomSheetOrderHistoryBinding implements ViewBinding {

  /**
   * Returned by getRoot typed as RelativeLayout; the other fields are named children found under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivPopupDialogClose;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MonthPickerView monthPicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPopup;

  @NonNull
  public final UniTextView tvCustomer;

  /**
   * Takes the root plus nine children, in the same order bind finds them.
   */
  private BottomSheetOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerHeader, @NonNull EditText edtSearch,
      @NonNull ImageView ivPopupDialogClose, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivSearchIcon, @NonNull MonthPickerView monthPicker,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPopup,
      @NonNull UniTextView tvCustomer) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.edtSearch = edtSearch;
    this.ivPopupDialogClose = ivPopupDialogClose;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchIcon = ivSearchIcon;
    this.monthPicker = monthPicker;
    this.progressBar = progressBar;
    this.rvPopup = rvPopup;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so inflate returns the sheet's own root; when attachToParent is true that
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it names the view that was missing.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.container_header;
      LinearLayout containerHeader = rootView.findViewById(id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_popup_dialog_close;
      ImageView ivPopupDialogClose = rootView.findViewById(id);
      if (ivPopupDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.month_picker;
      MonthPickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_popup;
      RecyclerView rvPopup = rootView.findViewById(id);
      if (rvPopup == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      UniTextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the sheet's root
      // element to be a RelativeLayout.
      return new BottomSheetOrderHistoryBinding((RelativeLayout) rootView, containerHeader,
          edtSearch, ivPopupDialogClose, ivSearchClose, ivSearchIcon, monthPicker, progressBar,
          rvPopup, tvCustomer);
    }
    // For instance, a missing search field leaves id at R.id.edt_search, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
