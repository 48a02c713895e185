/*
 * Holds typed references to eight public views of the activity_page_select_new layout, with a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up seven
 * children by id, casts the root for the root field, and throws a NullPointerException naming the
 * first id that is absent. The resulting object does not change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object as rootView; it is taken from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  private PageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull TharapaSwipeRefresh swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the explicit addView below is the sole attach, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_page_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Each failed lookup assigns id before breaking, so the throw after the block reports exactly
    // that lookup.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs between lookups: if the root is not a ConstraintLayout, it throws
      // ClassCastException before swipe_refresh, toolbar and tvLabel are even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView and root are passed as the same ConstraintLayout, so getRoot() returns the same
      // object as root.
      return new PageSelectBinding((ConstraintLayout) rootView, appBar, fab, progressBar, recycler,
          root, swipeRefresh, toolbar, tvLabel);
    }
    // id holds the last id assigned before the break, for example R.id.toolbar when the toolbar
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
