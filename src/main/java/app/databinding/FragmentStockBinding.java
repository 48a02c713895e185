/*
 * Holds typed references to the six views of the fragment_stock layout, under a CoordinatorLayout
 * root. The inflate overloads inflate the layout, attach it to the parent only when asked, and
 * pass the root to bind. bind finds each view by ID in a fixed order and throws on the first one
 * absent. A returned binding therefore always has all six fields set, and getRoot gives back the
 * same root view that bind received.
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
import com.google.android.material.button.MaterialButton;

/**
 * The fragment_stock layout of the product list: the search filter in a collapsing app bar, the
 * pull-to-refresh list, the loading bar and the button that turns the selected products into an
 * Ads link.
 */
public final class FragmentStockBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnCreateGallery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchFilterView searchFilterView;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  private FragmentStockBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnCreateGallery, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SearchFilterView searchFilterView,
      @NonNull TharapaSwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCreateGallery = btnCreateGallery;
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
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent's
    // layout parameters. The explicit addView below then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit. Each failed lookup breaks out with id still
    // holding that lookup's ID, skipping the constructor. Control then falls through to the
    // exception. The order of the checks decides which ID is reported when several views are
    // missing: appbar first, swipe_refresh last.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_create_gallery;
      MaterialButton btnCreateGallery = rootView.findViewById(id);
      if (btnCreateGallery == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_view;
      SearchFilterView searchFilterView = rootView.findViewById(id);
      if (searchFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view, and it casts the root, which throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentStockBinding((CoordinatorLayout) rootView, appbar, btnCreateGallery,
          progressBar, recyclerView, searchFilterView, swipeRefresh);
    }
    // The numeric ID is turned back into its package:type/name form, so a missing swipe_refresh
    // gives a message ending in id/swipe_refresh rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
