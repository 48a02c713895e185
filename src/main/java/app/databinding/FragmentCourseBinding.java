/*
 * Binds the fragment_course layout: an app bar, a header view, a swipe refresh container, a list
 * and a progress bar, all under a CoordinatorLayout root. inflate builds the layout and hands it
 * to bind. bind looks up each child by id and, if any is absent, throws with that id's resource
 * name, so a returned instance never has a null field.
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
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.bit.tharapa.ui.customview.TrainingHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Another reference to the root view, not a child. bind casts rootView and passes it as both the
   * first and the fifth constructor argument, so root and getRoot() are one object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TrainingHeaderView searchFilterView;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  private FragmentCourseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout root, @NonNull TrainingHeaderView searchFilterView,
      @NonNull TharapaSwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchFilterView = searchFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params that match the parent
    // while still returning the root itself. When attachment is asked for, it is done by addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      // This cast is not a lookup and cannot break to the error. A root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // The same root variable fills both rootView and root.
      return new FragmentCourseBinding(root, appbar, progressBar, recyclerView, root,
          searchFilterView, swipeRefresh);
    }
    // getResourceName resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
