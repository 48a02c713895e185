/*
 * Holds typed references to the views of the promotion list layout: the app bar, progress bar,
 * list, search filter view and swipe refresh container. inflate builds the tree from
 * R.layout.fragment_promo_list and hands it to bind. bind finds five children by id and throws
 * naming the first one that is missing. The public root field and getRoot both refer to the same
 * CoordinatorLayout, the one passed to bind.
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

public final class FragmentPromoListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as the private rootView, exposed as a public field as well, so either route
     * reaches the root.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final SearchFilterView searchFilterView;

    @NonNull
    public final TharapaSwipeRefresh swipeRefresh;

    /**
     * bind passes the same reference for both rootView and root.
     */
    private FragmentPromoListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
            @NonNull SearchFilterView searchFilterView,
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
    public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With false, a parent only supplies layout
     * params and the returned root stays detached.
     */
    @NonNull
    public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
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

            // The root needs no lookup or null check because it is the view bind received. This
            // step leaves id unchanged, so a later failure still reports the id of its own lookup.
            // The cast sits between lookups: a wrong root type throws ClassCastException here only
            // if appbar, progressBar and recyclerView were all found first.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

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

            // Passes the root twice, once for the private field and once as the public root. A
            // root of the wrong type would already have thrown at the earlier cast.
            return new FragmentPromoListBinding((CoordinatorLayout) rootView, appbar, progressBar,
                    recyclerView, root, searchFilterView, swipeRefresh);
        }
        // Turns the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
