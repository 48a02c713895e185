/*
 * Wraps the about-us screen's inflated view tree and holds typed references to its app bar, agree
 * button and that button's container, scroll view, toolbar and text view. Callers either use an
 * inflate overload, which always ends in bind, or hand an existing root to bind directly. bind
 * looks up every child by id once, so later code reads fields instead of searching the tree again.
 * It fails fast with the resource name of the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class AboutUsBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final FrameLayout containerAgree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbout;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private AboutUsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnAgree, @NonNull FrameLayout containerAgree,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAbout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAgree = btnAgree;
    this.containerAgree = containerAgree;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is inflated without layout params from
    // any parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the view given to bind is
    // the layout's own root and not the parent; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block knows which lookup
    // failed.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.container_agree;
      FrameLayout containerAgree = rootView.findViewById(id);
      if (containerAgree == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new AboutUsBinding((CoordinatorLayout) rootView, appBar, btnAgree, containerAgree,
          scrollView, toolbar, tvAbout);
    }
    // Reached only when a lookup returned null; for example, if the toolbar is absent, id still
    // holds R.id.toolbar and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
