/*
 * Holds typed references to the views of the sale order list layout: the app bar, progress bar,
 * list, search filter view and swipe refresh container. inflate builds the tree from
 * R.layout.fragment_sale_order and passes it to bind. bind finds five children by id and throws
 * naming the first one missing. The coordinator field is the root CoordinatorLayout itself, the
 * same object getRoot returns.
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

public final class FragmentSaleOrderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Not looked up: bind sets it to the root view it received, so it always equals getRoot().
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchFilterView searchFilterView;

    @NonNull
    public final TharapaSwipeRefresh swipeRefresh;

    /**
     * bind passes the same reference for both rootView and coordinator.
     */
    private FragmentSaleOrderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull SearchFilterView searchFilterView,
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
    public static FragmentSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With false, a parent only supplies layout
     * params and the returned root stays detached.
     */
    @NonNull
    public static FragmentSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sale_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSaleOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            // Cast right after the appbar check and before the other lookups. So a root that is
            // not a CoordinatorLayout throws ClassCastException here even when progressBar or a
            // later view is also missing. id is left unchanged, so the error path still names the
            // failed lookup.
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
            SearchFilterView searchFilterView = rootView.findViewById(id);
            if (searchFilterView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when appbar, progressBar, recyclerView, search_filter_view and
            // swipe_refresh were all found.
            return new FragmentSaleOrderBinding((CoordinatorLayout) rootView, appbar, coordinator,
                    progressBar, recyclerView, searchFilterView, swipeRefresh);
        }
        // Turns the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
