/*
 * Binds the chat list screen's layout to typed references for its seventeen required views, with a
 * CoordinatorLayout as root. Callers either use an inflate overload, which inflates the layout and
 * hands the tree to bind, or pass an existing tree straight to bind. bind looks up every view by
 * ID in a fixed order and builds an instance only when all of them are present. The first absent
 * view stops the lookups and becomes an exception naming its resource ID. An instance holds
 * nothing beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.PageSelectionView;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds final references to views inside one inflated tree. The private constructor sets the
 * fields once, so inflate and bind are the only ways to get an instance.
 */
public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout containerFilter;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final RelativeLayout containerSearchFilter;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final TextInputLayout edtLayoutStockName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final PageSelectionView pageSelectionView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final AppCompatSpinner spinnerLabel;

  @NonNull
  public final AppCompatSpinner spinnerStatus;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout containerFilter,
      @NonNull FrameLayout containerSearch, @NonNull RelativeLayout containerSearchFilter,
      @NonNull TextInputEditText edSearch, @NonNull TextInputLayout edtLayoutStockName,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseSearch,
      @NonNull PageSelectionView pageSelectionView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvChats, @NonNull AppCompatSpinner spinnerLabel,
      @NonNull AppCompatSpinner spinnerStatus, @NonNull TharapaSwipeRefresh swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.containerFilter = containerFilter;
    this.containerSearch = containerSearch;
    this.containerSearchFilter = containerSearchFilter;
    this.edSearch = edSearch;
    this.edtLayoutStockName = edtLayoutStockName;
    this.ivBack = ivBack;
    this.ivCloseSearch = ivCloseSearch;
    this.pageSelectionView = pageSelectionView;
    this.progress = progress;
    this.rvChats = rvChats;
    this.spinnerLabel = spinnerLabel;
    this.spinnerStatus = spinnerStatus;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, so a caller can pass it to setContentView or
    // add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own top view rather
    // than the parent, so bind always receives the tree root. The parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    // Attachment happens by hand after inflation. A null parent with attachToParent true reaches
    // addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After the labelled block it still names the view whose lookup
    // failed.
    int id;
    // Each break skips the constructor call and falls through to the exception below. Checks run
    // in field order, so only the first missing view is reported: if both app_bar and progress are
    // absent, the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the whole subtree under rootView, including rootView itself, and
      // returns null when no view has this ID.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container_filter;
      FrameLayout containerFilter = rootView.findViewById(id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.container_search;
      FrameLayout containerSearch = rootView.findViewById(id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.container_search_filter;
      RelativeLayout containerSearchFilter = rootView.findViewById(id);
      if (containerSearchFilter == null) {
        break missingId;
      }

      id = R.id.ed_search;
      TextInputEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.edt_layout_stock_name;
      TextInputLayout edtLayoutStockName = rootView.findViewById(id);
      if (edtLayoutStockName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = rootView.findViewById(id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.pageSelectionView;
      PageSelectionView pageSelectionView = rootView.findViewById(id);
      if (pageSelectionView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_chats;
      RecyclerView rvChats = rootView.findViewById(id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.spinner_label;
      AppCompatSpinner spinnerLabel = rootView.findViewById(id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      AppCompatSpinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A root of another type passes every
      // lookup and still throws ClassCastException here.
      return new ActivityChatListBinding((CoordinatorLayout) rootView, appBar, bottomNav,
          containerFilter, containerSearch, containerSearchFilter, edSearch, edtLayoutStockName,
          ivBack, ivCloseSearch, pageSelectionView, progress, rvChats, spinnerLabel, spinnerStatus,
          swipeRefresh, toolbar, toolbarLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing rv_chats gives
    // "Missing required view with ID: ...:id/rv_chats".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
