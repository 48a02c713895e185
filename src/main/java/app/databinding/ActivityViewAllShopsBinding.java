/*
 * Holds typed references to the views of the shop-list screen layout: a CoordinatorLayout root
 * with an app bar, progress bar, recycler view, search/filter view and swipe-refresh view. Callers
 * either inflate the layout, which then binds it, or pass an inflated root to bind. bind looks up
 * each view by id and fails at once if any is absent. The fields are final and set once in the
 * private constructor, so a binding always reflects one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewAllShopsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchFilterView searchFilterView;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  private ActivityViewAllShopsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SearchFilterView searchFilterView,
      @NonNull TharapaSwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchFilterView = searchFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root rather
    // than the parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_all_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllShopsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup sets id first, so after a break id names the first view that was not found.
    // Lookups run in the order appbar, progressBar, recyclerView, search_filter_view,
    // swipe_refresh.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_view;
      SearchFilterView searchFilterView = (SearchFilterView) rootView.findViewById(id);
      if (searchFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      TharapaSwipeRefresh swipeRefresh = (TharapaSwipeRefresh) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityViewAllShopsBinding((CoordinatorLayout) rootView, appbar, progressBar,
          recyclerView, searchFilterView, swipeRefresh);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
