/*
 * Collects typed references to the customer_fragment layout's views into one immutable object: its
 * private root plus forty-five public fields. inflate builds the layout and passes the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves forty-four of the
 * fields by ID, one at a time in a fixed order, and stops at the first one that is absent,
 * throwing with that ID's resource name. Only when all of them are present does it call the
 * private constructor. The coordinator field is not looked up but is the root itself, so two
 * references point at the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.MonthPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public final class CustomerFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton allCustomer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonAllActivity;

  @NonNull
  public final Button buttonAllRetention;

  @NonNull
  public final Button buttonOrderConfirmActivity;

  @NonNull
  public final Button buttonOrderConfirmRetention;

  @NonNull
  public final MaterialCardView cardDailyActivity;

  @NonNull
  public final MaterialCardView cardRetention;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a lookup, so the layout
   * needs no child with this ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Like every field here, its declared type must match the view in the layout. findViewById is
   * generic, so a mismatch throws ClassCastException at the assignment in bind rather than
   * returning null.
   */
  @NonNull
  public final SlidingDrawer drawer;

  @NonNull
  public final NestedScrollView drawerContent;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView handleImage;

  /**
   * Held as a plain View, so only View methods apply without a cast; xAxis and yAxis are declared
   * the same way.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatImageView ivScanner;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MonthPickerView monthPicker;

  /**
   * Declared as HorizontalScrollView rather than a chart class, so only scroll-container methods
   * apply to it directly.
   */
  @NonNull
  public final HorizontalScrollView pieChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarActivity;

  @NonNull
  public final ProgressBar progressBarRetention;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGrid;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the layout must use the same
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tableHeader;

  /**
   * One toggle group belongs to each card, and each has its own progress bar and pair of buttons
   * above.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonActivity;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonRetention;

  @NonNull
  public final TextView tvActivityLabel;

  /**
   * The ten date labels are separate fields rather than an array, so code that fills them in
   * sequence must name each one. tvDate10 sits between tvDate1 and tvDate2 here, in the
   * constructor and in bind.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate10;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  @NonNull
  public final TextView tvDate8;

  @NonNull
  public final TextView tvDate9;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View xAxis;

  @NonNull
  public final LinearLayout xContainer;

  @NonNull
  public final View yAxis;

  @NonNull
  public final LinearLayout yContainer;

  /**
   * Arguments are matched by position, and many share a type: twelve TextViews, four Buttons,
   * three ProgressBars, three Views and three LinearLayouts. Swapping two of the same type
   * compiles but binds the wrong view, so the call in bind must keep exactly this order.
   */
  private CustomerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton allCustomer, @NonNull AppBarLayout appbar,
      @NonNull Button buttonAllActivity, @NonNull Button buttonAllRetention,
      @NonNull Button buttonOrderConfirmActivity, @NonNull Button buttonOrderConfirmRetention,
      @NonNull MaterialCardView cardDailyActivity, @NonNull MaterialCardView cardRetention,
      @NonNull CoordinatorLayout coordinator, @NonNull SlidingDrawer drawer,
      @NonNull NestedScrollView drawerContent, @NonNull RelativeLayout handle,
      @NonNull ImageView handleImage, @NonNull View indicator,
      @NonNull AppCompatImageView ivScanner, @NonNull LineChart lineChart,
      @NonNull MonthPickerView monthPicker, @NonNull HorizontalScrollView pieChart,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarActivity,
      @NonNull ProgressBar progressBarRetention, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGrid, @NonNull SearchView searchView,
      @NonNull AppCompatSpinner spinner, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout tableHeader, @NonNull MaterialButtonToggleGroup toggleButtonActivity,
      @NonNull MaterialButtonToggleGroup toggleButtonRetention, @NonNull TextView tvActivityLabel,
      @NonNull TextView tvDate1, @NonNull TextView tvDate10, @NonNull TextView tvDate2,
      @NonNull TextView tvDate3, @NonNull TextView tvDate4, @NonNull TextView tvDate5,
      @NonNull TextView tvDate6, @NonNull TextView tvDate7, @NonNull TextView tvDate8,
      @NonNull TextView tvDate9, @NonNull TextView tvLabel, @NonNull View xAxis,
      @NonNull LinearLayout xContainer, @NonNull View yAxis, @NonNull LinearLayout yContainer) {
    this.rootView = rootView;
    this.allCustomer = allCustomer;
    this.appbar = appbar;
    this.buttonAllActivity = buttonAllActivity;
    this.buttonAllRetention = buttonAllRetention;
    this.buttonOrderConfirmActivity = buttonOrderConfirmActivity;
    this.buttonOrderConfirmRetention = buttonOrderConfirmRetention;
    this.cardDailyActivity = cardDailyActivity;
    this.cardRetention = cardRetention;
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.drawerContent = drawerContent;
    this.handle = handle;
    this.handleImage = handleImage;
    this.indicator = indicator;
    this.ivScanner = ivScanner;
    this.lineChart = lineChart;
    this.monthPicker = monthPicker;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.progressBarActivity = progressBarActivity;
    this.progressBarRetention = progressBarRetention;
    this.recyclerView = recyclerView;
    this.rvGrid = rvGrid;
    this.searchView = searchView;
    this.spinner = spinner;
    this.swipeRefresh = swipeRefresh;
    this.tableHeader = tableHeader;
    this.toggleButtonActivity = toggleButtonActivity;
    this.toggleButtonRetention = toggleButtonRetention;
    this.tvActivityLabel = tvActivityLabel;
    this.tvDate1 = tvDate1;
    this.tvDate10 = tvDate10;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDate8 = tvDate8;
    this.tvDate9 = tvDate9;
    this.tvLabel = tvLabel;
    this.xAxis = xAxis;
    this.xContainer = xContainer;
    this.yAxis = yAxis;
    this.yContainer = yContainer;
  }

  /**
   * Returns the same object as the coordinator field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a parent
   * and is not attached.
   */
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only supplies layout parameters for the root;
   * attaching happens by hand afterwards. attachToParent true needs a non-null parent because
   * addView is called on it. Since bind runs after addView, a missing view throws after the root
   * has already joined the parent.
   */
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout. The cast at the coordinator step
   * throws ClassCastException for any other type, but only after the eight lookups before it have
   * succeeded.
   */
  @NonNull
  public static CustomerFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the only normal exit
    // is the return at its end.
    missingId: {
      // Lookups follow this order and stop at the first null, so when several views are missing,
      // only the earliest in this sequence is reported.
      id = R.id.all_customer;
      AppCompatButton allCustomer = rootView.findViewById(id);
      if (allCustomer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_all_activity;
      Button buttonAllActivity = rootView.findViewById(id);
      if (buttonAllActivity == null) {
        break missingId;
      }

      id = R.id.button_all_retention;
      Button buttonAllRetention = rootView.findViewById(id);
      if (buttonAllRetention == null) {
        break missingId;
      }

      id = R.id.button_order_confirm_activity;
      Button buttonOrderConfirmActivity = rootView.findViewById(id);
      if (buttonOrderConfirmActivity == null) {
        break missingId;
      }

      id = R.id.button_order_confirm_retention;
      Button buttonOrderConfirmRetention = rootView.findViewById(id);
      if (buttonOrderConfirmRetention == null) {
        break missingId;
      }

      id = R.id.card_daily_activity;
      MaterialCardView cardDailyActivity = rootView.findViewById(id);
      if (cardDailyActivity == null) {
        break missingId;
      }

      id = R.id.card_retention;
      MaterialCardView cardRetention = rootView.findViewById(id);
      if (cardRetention == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step can never break out of the block. A
      // root of another type fails here with ClassCastException before any later ID is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.drawer;
      SlidingDrawer drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      NestedScrollView drawerContent = rootView.findViewById(id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.handle_image;
      ImageView handleImage = rootView.findViewById(id);
      if (handleImage == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivScanner;
      AppCompatImageView ivScanner = rootView.findViewById(id);
      if (ivScanner == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.month_picker;
      MonthPickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      HorizontalScrollView pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_activity;
      ProgressBar progressBarActivity = rootView.findViewById(id);
      if (progressBarActivity == null) {
        break missingId;
      }

      id = R.id.progress_bar_retention;
      ProgressBar progressBarRetention = rootView.findViewById(id);
      if (progressBarRetention == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      LinearLayout tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.toggleButton_activity;
      MaterialButtonToggleGroup toggleButtonActivity = rootView.findViewById(id);
      if (toggleButtonActivity == null) {
        break missingId;
      }

      id = R.id.toggleButton_retention;
      MaterialButtonToggleGroup toggleButtonRetention = rootView.findViewById(id);
      if (toggleButtonRetention == null) {
        break missingId;
      }

      id = R.id.tv_activity_label;
      TextView tvActivityLabel = rootView.findViewById(id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      // tvDate10 is checked right after tvDate1. If both tvDate2 and tvDate10 are missing, the
      // message names tvDate10.
      id = R.id.tvDate1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate10;
      TextView tvDate10 = rootView.findViewById(id);
      if (tvDate10 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDate3;
      TextView tvDate3 = rootView.findViewById(id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tvDate4;
      TextView tvDate4 = rootView.findViewById(id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tvDate5;
      TextView tvDate5 = rootView.findViewById(id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tvDate6;
      TextView tvDate6 = rootView.findViewById(id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tvDate7;
      TextView tvDate7 = rootView.findViewById(id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = R.id.tvDate8;
      TextView tvDate8 = rootView.findViewById(id);
      if (tvDate8 == null) {
        break missingId;
      }

      id = R.id.tvDate9;
      TextView tvDate9 = rootView.findViewById(id);
      if (tvDate9 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.x_axis;
      View xAxis = rootView.findViewById(id);
      if (xAxis == null) {
        break missingId;
      }

      id = R.id.x_container;
      LinearLayout xContainer = rootView.findViewById(id);
      if (xContainer == null) {
        break missingId;
      }

      id = R.id.y_axis;
      View yAxis = rootView.findViewById(id);
      if (yAxis == null) {
        break missingId;
      }

      id = R.id.y_container;
      LinearLayout yContainer = rootView.findViewById(id);
      if (yContainer == null) {
        break missingId;
      }

      // Reached only after all forty-four lookups returned non-null. The root is cast again here,
      // but coordinator already passed the same cast on the same object, so this one cannot fail.
      return new CustomerFragmentBinding((CoordinatorLayout) rootView, allCustomer, appbar,
          buttonAllActivity, buttonAllRetention, buttonOrderConfirmActivity,
          buttonOrderConfirmRetention, cardDailyActivity, cardRetention, coordinator, drawer,
          drawerContent, handle, handleImage, indicator, ivScanner, lineChart, monthPicker,
          pieChart, progressBar, progressBarActivity, progressBarRetention, recyclerView,
          rvGrid, searchView, spinner, swipeRefresh, tableHeader, toggleButtonActivity,
          toggleButtonRetention, tvActivityLabel, tvDate1, tvDate10, tvDate2, tvDate3, tvDate4,
          tvDate5, tvDate6, tvDate7, tvDate8, tvDate9, tvLabel, xAxis, xContainer, yAxis,
          yContainer);
    }
    // Worked case: if only line_chart is absent, the lookups through ivScanner succeed, the break
    // leaves id at R.id.line_chart, and the message ends in ":id/line_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a layout missing a required view, so catching that type
    // also catches this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
