/*
 * Wraps the inflated training broadcast fragment layout, exposing its app bar, floating button,
 * progress bar, list, header view and swipe-refresh container as public final fields. inflate
 * builds the layout and passes its root to bind, which looks up each view by id and throws a
 * NullPointerException naming the first id it cannot find. The root itself must be a
 * CoordinatorLayout and is exposed both through getRoot and as the coordinator field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.bit.tharapa.ui.customview.TrainingHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The type Training broadcast binding.
 */
public final class TrainingBroadcastBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  /**
   * Holds the same instance as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  public final CoordinatorLayout coordinator;

  public final FloatingActionButton fab;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TrainingHeaderView searchFilterView;

  public final TharapaSwipeRefresh swipeRefresh;

  private TrainingBroadcastBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, CoordinatorLayout coordinator,
      FloatingActionButton fab, ProgressBar progressBar,
      RecyclerView recyclerView, TrainingHeaderView searchFilterView,
      TharapaSwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchFilterView = searchFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflate training broadcast binding.
   *
   * @param inflater the inflater
   * @return the training broadcast binding
   */
  public static TrainingBroadcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate training broadcast binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the training broadcast binding
   */
  public static TrainingBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false while still passing parent, so layout parameters suit the
    // parent; attaching is done below only when requested, and a null parent then makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_training_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind training broadcast binding.
   *
   * @param rootView the root view
   * @return the training broadcast binding
   */
  public static TrainingBroadcastBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // On the first failed lookup, the break leaves this block with id set to the failing view, and
    // only that one is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, after the app bar check and before the remaining lookups.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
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
      TrainingHeaderView searchFilterView = rootView.findViewById(id);
      if (searchFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new TrainingBroadcastBinding((CoordinatorLayout) rootView, appbar, coordinator, fab,
          progressBar, recyclerView, searchFilterView, swipeRefresh);
    }
    // Resolves the failing id to its resource name for the exception message; an id unknown to the
    // resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
