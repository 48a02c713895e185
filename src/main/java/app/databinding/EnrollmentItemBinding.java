/*
 * Binds the six child views of the item_enrollment_list layout, whose root is a CardView, into one
 * object. inflate loads the layout, adds it to a parent if asked, and passes the root to bind.
 * bind looks up each view by ID and builds the binding only when all six are found; otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class EnrollmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final UniTextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final UniTextView tvEmail;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final UniTextView tvTraining;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private EnrollmentItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlContainer,
      @NonNull UniTextView tvCustomerName, @NonNull TextView tvCustomerPhone,
      @NonNull UniTextView tvEmail, @NonNull TextView tvOrderDate, @NonNull UniTextView tvTraining) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvEmail = tvEmail;
    this.tvOrderDate = tvOrderDate;
    this.tvTraining = tvTraining;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the card itself; attaching, if asked for, is
    // a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enrollment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the exception after the block can name it.
    int id;
    // IDs in both styles, such as tvCustomerName and tv_order_date, are looked up exactly as
    // declared. If tvEmail is missing, three lookups succeed, the block is left with id set to
    // R.id.tvEmail, and tv_order_date and tvTraining are not searched.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      UniTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      UniTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvTraining;
      UniTextView tvTraining = rootView.findViewById(id);
      if (tvTraining == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a CardView.
      return new EnrollmentItemBinding((CardView) rootView, rlContainer, tvCustomerName,
          tvCustomerPhone, tvEmail, tvOrderDate, tvTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
