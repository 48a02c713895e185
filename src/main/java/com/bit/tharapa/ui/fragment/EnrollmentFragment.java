/*
 * Shows a paged, filterable list of enrollments for the page id selected in the hosting
 * PageNavActivity. onViewCreated wires up the RecyclerView, the paging listener, the header's
 * search and date callbacks and the swipe refresh, then fetches the first page with no filter.
 * Each filter callback shows progress, calls reEnable on the paging listener and fetches at its
 * current page count. loadPage rebuilds the request from the header's filter state. Every fetch
 * goes through fetchEnrollments, and onResult clears the keyboard, the indicators and the loading
 * footer before posting a toast. onViewCreated must run before the other methods, since it creates
 * the adapter and paging listener they use.
 */
package com.bit.tharapa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.ui.activity.EnrollDetailActivity;
import com.bit.tharapa.ui.customview.TrainingHeaderView;

import app.util.ViewUtils;

import app.databinding.EnrollmentBinding;
import app.request.EnrollListRequest;
import app.request.Enrollment;
import app.ui.listeners.PageNavActivity;
import app.ui.adapter.EnrollmentAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.scroll.PagingScrollListener;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.EnrollmentListObserver;
import app.ui.callbacks.EnrollmentLoadCallback;
import app.ui.callbacks.EnrollmentRefreshListener;
import app.ui.callbacks.ToastRunnable;

public class EnrollmentFragment extends BaseBindingFragment implements
        PagingScrollListener.PageSource,
        EnrollmentAdapter.EnrollmentListener,
        TrainingHeaderView.SearchEnteredListener,
        TrainingHeaderView.DateSetListener,
        TrainingHeaderView.SearchDateRangeListener
{

    public PagingScrollListener pagingScrollListener;
    public EnrollmentAdapter adapter;
    /**
     * Paging continues while this is false, because hasNext returns its negation.
     */
    public boolean endReached;

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return EnrollmentBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean hasNext() {
        return !endReached;
    }

    @Override
    public void onSearchEntered(String query) {
        showProgress();
        pagingScrollListener.reEnable();
        // The query sent is read back from the search view rather than taken from the query
        // argument.
        EnrollListRequest enrollListRequest = new EnrollListRequest(getSelectedPageId(), ((EnrollmentBinding) binding).searchFilterView.getSearchQuery());
        fetchEnrollments(pagingScrollListener.getPageCount(), enrollListRequest);
    }

    @Override
    public void onDateSet(String startDate, String endDate) {
        showProgress();
        pagingScrollListener.reEnable();
        // A null query with both dates gives a date-only request, the same shape loadPage builds
        // for filter state 2.
        EnrollListRequest enrollListRequest = new EnrollListRequest(getSelectedPageId(), null, startDate, endDate);
        fetchEnrollments(pagingScrollListener.getPageCount(), enrollListRequest);
    }

    @Override
    public void onSearchDateRange(String query, String startDate, String endDate) {
        showProgress();
        pagingScrollListener.reEnable();
        EnrollListRequest enrollListRequest = new EnrollListRequest(getSelectedPageId(), query, startDate, endDate);
        fetchEnrollments(pagingScrollListener.getPageCount(), enrollListRequest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the filter listeners are registered, since each filter callback calls
        // reEnable and getPageCount on it.
        pagingScrollListener = new PagingScrollListener(1, 20, this, null);
        adapter = new EnrollmentAdapter(this);
        ((EnrollmentBinding) binding).recyclerView.setHasFixedSize(true);
        ((EnrollmentBinding) binding).recyclerView.setAdapter(adapter);
        ((EnrollmentBinding) binding).recyclerView.addOnScrollListener(new AppBarScrollListener(((EnrollmentBinding) binding).appbar));
        pagingScrollListener.setRecyclerView(((EnrollmentBinding) binding).recyclerView);
        ((EnrollmentBinding) binding).searchFilterView.setOnSearchEnteredListener(this);
        ((EnrollmentBinding) binding).searchFilterView.setOnSearchDateRangeListener(this);
        ((EnrollmentBinding) binding).searchFilterView.setOnDateSetListener(this);
        ((EnrollmentBinding) binding).swipeRefresh.setOnRefreshListener(new EnrollmentRefreshListener(this));
        // The first load uses only the selected page id, the same request loadPage builds for
        // filter state 0.
        EnrollListRequest enrollListRequest = new EnrollListRequest(getSelectedPageId());
        fetchEnrollments(pagingScrollListener.getPageCount(), enrollListRequest);
    }

    @Override
    public void loadPage(int pageNumber) {
        // Filter state: 0 none, 1 query, 2 date range, 3 query and date range
        switch (((EnrollmentBinding) binding).searchFilterView.getState().ordinal()) {
            case 0:
                EnrollListRequest enrollListRequest = new EnrollListRequest(getSelectedPageId());
                fetchEnrollments(pageNumber, enrollListRequest);
                break;
            case 1:
                EnrollListRequest enrollListSearchRequest = new EnrollListRequest(getSelectedPageId(), ((EnrollmentBinding) binding).searchFilterView.getSearchQuery());
                fetchEnrollments(pageNumber, enrollListSearchRequest);
                break;
            case 2:
                EnrollListRequest enrollListDateRequest = new EnrollListRequest(getSelectedPageId(), null, ((EnrollmentBinding) binding).searchFilterView.getStartDate(), ((EnrollmentBinding) binding).searchFilterView.getEndDate());
                fetchEnrollments(pageNumber, enrollListDateRequest);
                break;
            case 3:
                EnrollListRequest enrollListSearchDateRequest = new EnrollListRequest(getSelectedPageId(), ((EnrollmentBinding) binding).searchFilterView.getSearchQuery(), ((EnrollmentBinding) binding).searchFilterView.getStartDate(), ((EnrollmentBinding) binding).searchFilterView.getEndDate());
                fetchEnrollments(pageNumber, enrollListSearchDateRequest);
                break;
        }
    }

    /**
     * Each call registers a new observer on the LiveData returned for this page, tied to the view
     * lifecycle so it stops receiving updates once the view is destroyed.
     */
    public final void fetchEnrollments(int pageNumber, EnrollListRequest enrollListRequest) {
        showProgress();
        repository.getEnrollments(pageNumber, enrollListRequest,
                new EnrollmentLoadCallback(this))
                .observe(getViewLifecycleOwner(), new EnrollmentListObserver(this, pageNumber));
    }

    @Override
    public void onItemClick(int position, Enrollment enroll) {
        // The Enrollment is passed under "extra_enroll_detail", and the scene transition options
        // are built from the host activity.
        startActivity(new Intent(getContext(), EnrollDetailActivity.class).
                putExtra("extra_enroll_detail", enroll), androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    @Override
    public void onResult(String message) {
        // Ends any loading state by hiding the keyboard left open by a search, both progress
        // indicators and the paging listener's loading footer, then posts the message as a toast
        // through clickThrottle.
        ViewUtils.hideKeyboard(requireActivity());
        hideProgress();
        pagingScrollListener.loadingAdapter.onReset();
        clickThrottle.postDebounced(new ToastRunnable(this, message));
    }

    public long getSelectedPageId() {
        // Casts the host to PageNavActivity, so this throws ClassCastException in any other
        // activity, and requireActivity throws when the fragment is detached.
        return ((PageNavActivity) requireActivity()).selectedPageId;
    }

    public final void hideProgress() {
        // Stops the swipe refresh spinner only if it is running, then always hides the central
        // bar.
        if (((EnrollmentBinding) binding).swipeRefresh.isRefreshing()) {
            ((EnrollmentBinding) binding).swipeRefresh.setRefreshing(false);
        }
        ((EnrollmentBinding) binding).progressBar.setVisibility(View.GONE);
    }

    public final void showProgress() {
        // The central bar shows only when swipeRefresh.isRefreshing() is false and the adapter footer is
        // hidden, so at most one loading indicator appears.
        if (!((EnrollmentBinding) binding).swipeRefresh.isRefreshing() && !adapter.footerVisible) {
            ((EnrollmentBinding) binding).progressBar.setVisibility(View.VISIBLE);
        }
    }
}
