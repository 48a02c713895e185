/*
 * Wraps the views of the fragment_enrollment layout so callers reach them as typed final fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which finds each child by
 * id and either builds the object or throws, naming the first id it could not find. The layout
 * root itself must be a CoordinatorLayout, and it serves both as getRoot's result and as the
 * coordinator field.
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

public final class EnrollmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView: bind casts the root rather than searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TrainingHeaderView searchFilterView;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  private EnrollmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TrainingHeaderView searchFilterView,
      @NonNull TharapaSwipeRefresh swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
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
  public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated view detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below is the only attach and the view is never
    // added twice; a true flag with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Every failed check first stores its id, so the code after the block reports the lookup that
    // failed; for example, a missing progress bar leaves id at R.id.progressBar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // There is no id check here: a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      return new EnrollmentBinding((CoordinatorLayout) rootView, appbar, coordinator, progressBar,
          recyclerView, searchFilterView, swipeRefresh);
    }
    // getResourceName turns the int id back into its full resource name for a readable message;
    // the exception is a NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
