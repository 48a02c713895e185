/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields covering an app
 * bar, toolbar, bottom navigation, navigation view, floating button, two progress bars, a card and
 * a PageSelectionView. inflate hands the inflated root to bind, which finds each child by id in a
 * fixed order. It constructs the binding only when all ten are present; otherwise it throws an
 * exception naming the first missing id. The drawerLayout field and getRoot return the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.PageSelectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bttmNav;

  @NonNull
  public final CardView cvPostProgress;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Distinct from progressBar: the two ProgressBar fields come from different ids, fbPostProgress
   * and progressBar.
   */
  @NonNull
  public final ProgressBar fbPostProgress;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final PageSelectionView pageSelectionView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout found by the id root inside the tree; it is not the object returned by
   * getRoot, which is the DrawerLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bttmNav, @NonNull CardView cvPostProgress,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fab,
      @NonNull ProgressBar fbPostProgress, @NonNull NavigationView navView,
      @NonNull PageSelectionView pageSelectionView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bttmNav = bttmNav;
    this.cvPostProgress = cvPostProgress;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fbPostProgress = fbPostProgress;
    this.navView = navView;
    this.pageSelectionView = pageSelectionView;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is attached only by the explicit addView below and
    // only when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bttm_nav;
      BottomNavigationView bttmNav = rootView.findViewById(id);
      if (bttmNav == null) {
        break missingId;
      }

      id = R.id.cvPostProgress;
      CardView cvPostProgress = rootView.findViewById(id);
      if (cvPostProgress == null) {
        break missingId;
      }

      // The root itself is reused as drawerLayout instead of being looked up. The cast fails with
      // ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fbPostProgress;
      ProgressBar fbPostProgress = rootView.findViewById(id);
      if (fbPostProgress == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pageSelectionView;
      PageSelectionView pageSelectionView = rootView.findViewById(id);
      if (pageSelectionView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root;
      // If the id root sits on a view that is not a ConstraintLayout, the implicit cast throws
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, appBar, bttmNav, cvPostProgress,
          drawerLayout, fab, fbPostProgress, navView, pageSelectionView, progressBar, root, toolbar);
    }
    // Reached only by a break, so id is the first id, in lookup order, for which findViewById
    // returned null. Its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
