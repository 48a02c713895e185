/*
 * Binds the point history layout, a ConstraintLayout with customer name, phone and id texts, total
 * and balance values, a list of history entries, and a row with add and use point buttons, an
 * amount field and a progress bar. Both inflate overloads inflate this layout and pass the root to
 * bind, which callers may also call directly on an existing view. bind resolves eighteen children
 * in a fixed order, building one immutable instance when all are found. The first absent child
 * ends the search and produces a NullPointerException whose message carries that child's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;

public final class PointHistoryBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddPoint;

  @NonNull
  public final ImageButton btnUsePoint;

  /**
   * Plain EditText for the amount typed next to the add and use point buttons; parsing its text is
   * left to callers.
   */
  @NonNull
  public final EditText etUsePoint;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView lblUpdatePoint;

  @NonNull
  public final LinearLayout llCalculatePoint;

  /**
   * Exposed as a field so callers can show or hide it around a point update; bind does not set its
   * visibility.
   */
  @NonNull
  public final ProgressBar pbUpdatePoint;

  @NonNull
  public final LinearLayout pointHistoryHeaders;

  @NonNull
  public final RelativeLayout rlPointHistory;

  /**
   * The list itself; bind only finds it, and giving it an adapter and layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvPointHistory;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  /**
   * The only UniTextView in this layout; the other text fields are plain TextView.
   */
  @NonNull
  public final UniTextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalPointLabel;

  private PointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddPoint, @NonNull ImageButton btnUsePoint,
      @NonNull EditText etUsePoint, @NonNull ImageButton ivClose,
      @NonNull TextView lblUpdatePoint, @NonNull LinearLayout llCalculatePoint,
      @NonNull ProgressBar pbUpdatePoint, @NonNull LinearLayout pointHistoryHeaders,
      @NonNull RelativeLayout rlPointHistory, @NonNull RecyclerView rvPointHistory,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceLabel,
      @NonNull UniTextView tvCustomerName, @NonNull TextView tvCustomerPhone, @NonNull TextView tvId,
      @NonNull TextView tvIdLabel, @NonNull TextView tvTotalPoint,
      @NonNull TextView tvTotalPointLabel) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnUsePoint = btnUsePoint;
    this.etUsePoint = etUsePoint;
    this.ivClose = ivClose;
    this.lblUpdatePoint = lblUpdatePoint;
    this.llCalculatePoint = llCalculatePoint;
    this.pbUpdatePoint = pbUpdatePoint;
    this.pointHistoryHeaders = pointHistoryHeaders;
    this.rlPointHistory = rlPointHistory;
    this.rvPointHistory = rvPointHistory;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvId = tvId;
    this.tvIdLabel = tvIdLabel;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalPointLabel = tvTotalPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, leaving the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout's own root, which is what bind must
    // receive; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.point_history, parent, false);
    // A null parent with attachToParent true fails at addView, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before searching, so after a break id names the missing child; for
    // example, if tv_total_point_label is absent, the seventeen earlier lookups succeed and the
    // message names tv_total_point_label.
    missingId: {
      id = R.id.btn_add_point;
      ImageButton btnAddPoint = rootView.findViewById(id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btn_use_point;
      ImageButton btnUsePoint = rootView.findViewById(id);
      if (btnUsePoint == null) {
        break missingId;
      }

      id = R.id.et_use_point;
      EditText etUsePoint = rootView.findViewById(id);
      if (etUsePoint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Some ids here are camel case (lblUpdatePoint, rlPointHistory, tvCustomerName,
      // tvCustomerPhone) while the rest use underscores; each lookup must use the id exactly as
      // the layout declares it.
      id = R.id.lblUpdatePoint;
      TextView lblUpdatePoint = rootView.findViewById(id);
      if (lblUpdatePoint == null) {
        break missingId;
      }

      id = R.id.ll_calculate_point;
      LinearLayout llCalculatePoint = rootView.findViewById(id);
      if (llCalculatePoint == null) {
        break missingId;
      }

      id = R.id.pb_update_point;
      ProgressBar pbUpdatePoint = rootView.findViewById(id);
      if (pbUpdatePoint == null) {
        break missingId;
      }

      id = R.id.point_history_headers;
      LinearLayout pointHistoryHeaders = rootView.findViewById(id);
      if (pointHistoryHeaders == null) {
        break missingId;
      }

      id = R.id.rlPointHistory;
      RelativeLayout rlPointHistory = rootView.findViewById(id);
      if (rlPointHistory == null) {
        break missingId;
      }

      id = R.id.rv_point_history;
      // A RecyclerView is matched by id like any other child; being a container does not change
      // the lookup.
      RecyclerView rvPointHistory = rootView.findViewById(id);
      if (rvPointHistory == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = rootView.findViewById(id);
      if (tvBalanceLabel == null) {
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

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = rootView.findViewById(id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = rootView.findViewById(id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_point_label;
      TextView tvTotalPointLabel = rootView.findViewById(id);
      if (tvTotalPointLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout, and any other type throws ClassCastException here.
      return new PointHistoryBinding((ConstraintLayout) rootView, btnAddPoint, btnUsePoint,
          etUsePoint, ivClose, lblUpdatePoint, llCalculatePoint, pbUpdatePoint, pointHistoryHeaders,
          rlPointHistory, rvPointHistory, tvBalance, tvBalanceLabel, tvCustomerName,
          tvCustomerPhone, tvId, tvIdLabel, tvTotalPoint, tvTotalPointLabel);
    }
    // Only a break reaches this line; the id it left is turned into a package:type/entry name so
    // the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning a binding with null fields, which keeps every
    // public field's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
