/*
 * Shows the selected page's courses in a paged list with a search box, loading each page through
 * the repository with CourseListLoadCallback and CourseListLoadObserver. The first load, a search
 * and a refresh all take their page number from the paginator's getPageCount(), while later pages
 * come through loadPage, the PageSource callback handed to the paginator. Which loads can run
 * depends on the search view's state, and date filtering is switched off. A course edited
 * elsewhere comes back through onActivityResult and replaces its row in place.
 */
package com.bit.tharapa.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.customview.TrainingHeaderView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentCourseBinding;
import app.model.response.Course;
import app.request.CourseListRequest;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.adapter.CourseAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.scroll.PagingScrollListener;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.CourseItemCallback;
import app.ui.callbacks.CourseListLoadCallback;
import app.ui.callbacks.CourseListLoadObserver;
import app.ui.callbacks.CourseMatchPredicate;
import app.ui.callbacks.ToastRunnable;
import app.ui.listeners.PageNavActivity;

public class CourseListFragment extends BaseBindingFragment
        implements TrainingHeaderView.SearchEnteredListener, SwipeRefreshLayout.OnRefreshListener, AlertDialogThemeProvider,
        PagingScrollListener.PageSource, CourseAdapter.CourseListener {

    public static final int DEFAULT_FLAGS = 0;
    public OnCourseListListener listener;
    public CourseAdapter courseAdapter;
    public PagingScrollListener paginator;
    /**
     * Starts false, so hasNext() reports no further pages until it is set true.
     */
    public boolean hasMore;


    @Override
    public void onResume() {
        super.onResume();
        dismissProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentCourseBinding) binding).recyclerView.setHasFixedSize(true);
        ((FragmentCourseBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        ((FragmentCourseBinding) binding).recyclerView.addOnScrollListener(new AppBarScrollListener(((FragmentCourseBinding) binding).appbar, new CourseItemCallback(this)));
        this.courseAdapter = new CourseAdapter(this);
        ((FragmentCourseBinding) binding).recyclerView.setAdapter(this.courseAdapter);
        // This fragment is the paginator's PageSource; getPageCount() also supplies the page for
        // fresh loads.
        this.paginator = new PagingScrollListener(3,
                10, this, null);
        this.paginator.setRecyclerView(((FragmentCourseBinding) binding).recyclerView);
        ((FragmentCourseBinding) binding).swipeRefresh.setOnRefreshListener(this);
        ((FragmentCourseBinding) binding).searchFilterView.setOnSearchEnteredListener(this);
        ((FragmentCourseBinding) binding).searchFilterView.setDatePickerEnable(false);
        loadCourses(this.paginator.getPageCount(), null);
    }

    @Override
    public void loadPage(int page) {
        // Only IDLE and SEARCH issue a request; FILTER and SEARCH_FILTER do nothing, and the date
        // picker is turned off in onViewCreated.
        switch (((FragmentCourseBinding) binding).searchFilterView.getState()) {
            case IDLE: {
                loadCourses(page, null);
                break;
            }
            case SEARCH: {
                loadCourses(page, ((FragmentCourseBinding) binding).searchFilterView.getSearchQuery());
                break;
            }
            case FILTER: {
                break;
            }
            case SEARCH_FILTER: {
                break;
            }
        }
    }

    @Override
    public void onSearchEntered(String text) {
        // Re-enables paging for the new results and shows the progress bar before the query loads.
        this.paginator.reEnable();
        ((FragmentCourseBinding) binding).progressBar.setVisibility(View.VISIBLE);
        loadCourses(this.paginator.getPageCount(), text);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 with RESULT_OK and a course extra replaces the first adapter row that
        // CourseMatchPredicate accepts; any other result is left to the super call above.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Course course = data.getParcelableExtra("extra.course");
                    if (course != null) {
                        this.courseAdapter.replaceFirstMatch(course, new CourseMatchPredicate(course));
                    }
                }
            }
        }
    }

    /**
     * Shared failure path: every indicator is cleared before the toast is posted through
     * clickThrottle.handler.
     */
    @Override
    public void onResult(String error) {
        dismissProgress();
        hideLoading();
        this.paginator.loadingAdapter.onReset();
        clickThrottle.handler.post(new ToastRunnable(this, error));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnCourseListListener or attaching throws; the reference is
        // cleared in onDetach.
        if (context instanceof OnCourseListListener) {
            this.listener = (OnCourseListListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnActionListener");
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onRefresh() {
        ((FragmentCourseBinding) binding).searchFilterView.reset();
        // Clears the search before reloading, then asks a PageNavActivity host to make sure its
        // pages are loaded; other hosts skip that step.
        this.paginator.reEnable();
        loadCourses(this.paginator.getPageCount(), null);
        if (requireActivity() instanceof PageNavActivity) {
            ((PageNavActivity) this.requireActivity()).ensurePagesLoaded();
        }
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context ctx) {
        return DialogFactory.createAlertDialog(this, ctx);
    }

    public final void loadCourses(int page, String query) {
        // The progress bar shows only for an empty list, so loading later pages leaves the visible
        // rows uncovered.
        if (this.courseAdapter.getItemCount() == 0) {
            ((FragmentCourseBinding) binding).progressBar.setVisibility(View.VISIBLE);
        }
        // Casts the host to PageNavActivity without a check, unlike onRefresh; query is null for
        // the first load, refresh and the IDLE state.
        CourseListRequest courseListRequest = new CourseListRequest(((PageNavActivity) requireActivity()).selectedPageId, query);
        repository.getCourses(page, courseListRequest, new CourseListLoadCallback(this))
                .observe(this.getViewLifecycleOwner(), new CourseListLoadObserver(this));
    }

    public final void hideLoading() {
        // Each indicator is cleared only if it is showing; GONE also frees the progress bar's
        // layout space.
        if (((FragmentCourseBinding) binding).progressBar.getVisibility() == View.VISIBLE) {
            ((FragmentCourseBinding) binding).progressBar.setVisibility(View.GONE);
        }
        if (((FragmentCourseBinding) binding).swipeRefresh.isRefreshing()) {
            ((FragmentCourseBinding) binding).swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Host contract checked in onAttach.
     */
    public interface OnCourseListListener {
        void onLoadPage(int page);
    }
}
