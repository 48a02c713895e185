/*
 * Shows a paged list of training broadcasts for the host's selected page, with search and date
 * filters from TrainingHeaderView, swipe refresh, a button that opens a new-broadcast dialog,
 * resending and preview links. Plain loads go through fetchBroadcasts at currentPage. The three
 * filter callbacks reset currentPage to 1 and call their own repository search. Every list request
 * asks for 10 items and is observed by TrainingBroadcastPageObserver. Image picks returned with
 * request code 2404 are forwarded to the open broadcast dialog. The binding is held as a raw type,
 * so each use casts it to TrainingBroadcastBinding.
 */
package com.bit.tharapa.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.ui.customview.TrainingHeaderView;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

import app.request.ReSendBroadcastRequest;
import app.databinding.TrainingBroadcastBinding;
import app.listener.ItemActionListener;
import app.media.util.FacebookLinks;
import app.media.util.ScrollFabVisibilityListener;
import app.model.Broadcast;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.adapter.BroadcastListAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.BroadcastButtonClickListener;
import app.ui.callbacks.BroadcastSentObserver;
import app.ui.callbacks.StockSaveCallback;
import app.ui.callbacks.ToastRunnable;
import app.ui.callbacks.TrainingBroadcastPageObserver;
import app.ui.callbacks.TrainingErrorListener;
import app.ui.callbacks.TrainingPaginationListener;
import app.ui.listeners.PageNavActivity;

import androidx.viewbinding.ViewBinding;

public class TrainingBroadcastFragment extends BaseBindingFragment implements SwipeRefreshLayout.OnRefreshListener,
        TrainingHeaderView.SearchEnteredListener,
        TrainingHeaderView.DateSetListener,
        TrainingHeaderView.SearchDateRangeListener,
        AlertDialogThemeProvider,
        ItemActionListener,
        NewBroadcastAlertDialog.MessageSendListener
{
    public BroadcastListAdapter broadcastAdapter;
    public boolean isLoadingMore = false;

    public LinearLayoutManager layoutManager;
    /**
     * Only read in onActivityResult, where it is null-checked and must be showing to receive an
     * image result.
     */
    public NewBroadcastAlertDialog broadcastDialog;

    /**
     * Static, so the value is shared by every instance and survives a new view. onViewCreated,
     * onRefresh and each filter callback set it back to 1.
     */
    public static int currentPage;

    public boolean isSearching = false;

    public TrainingBroadcastFragment() {
        // Required empty public constructor
    }


    /**
     * Clears the header filters and reloads the plain list from page 1.
     */
    @Override
    public void onRefresh() {
        ((TrainingBroadcastBinding) binding).searchFilterView.reset();

        currentPage = 1;

        fetchBroadcasts();
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        return TrainingBroadcastBinding.inflate(inflater, container, false);
    }


    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Reset before the first fetch, because the static page number may still hold a value from
        // an earlier view.
        currentPage = 1;

        broadcastAdapter = new BroadcastListAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());


        ((TrainingBroadcastBinding) binding).recyclerView.setHasFixedSize(true);
        ((TrainingBroadcastBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((TrainingBroadcastBinding) binding).recyclerView.setAdapter(broadcastAdapter);
        ((TrainingBroadcastBinding) binding).recyclerView.addOnScrollListener(
                new AppBarScrollListener(((TrainingBroadcastBinding) binding).appbar));

        /* Setup ScrollFab scroll listener.  */
        ((TrainingBroadcastBinding) binding).recyclerView.addOnScrollListener(
                new ScrollFabVisibilityListener(((TrainingBroadcastBinding) binding).fab));

        ((TrainingBroadcastBinding) binding).swipeRefresh.setOnRefreshListener(this);
        ((TrainingBroadcastBinding) binding).recyclerView.addOnScrollListener(new TrainingPaginationListener(this, layoutManager));
        ((TrainingBroadcastBinding) binding).searchFilterView.setOnSearchEnteredListener(this);
        ((TrainingBroadcastBinding) binding).searchFilterView.setOnDateSetListener(this);
        ((TrainingBroadcastBinding) binding).searchFilterView.setOnSearchDateRangeListener(this);

        // Loads page 1 of the plain list as soon as the view is set up.
        fetchBroadcasts();

        ((TrainingBroadcastBinding) binding).fab.setOnClickListener(new BroadcastButtonClickListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // A 2404 result with data reaches the dialog only while it is showing; otherwise it is
        // dropped without calling super. A 2404 result with null data falls through to super like
        // any other code.
        if (requestCode == 2404 && data != null)
        {
            if (broadcastDialog != null && broadcastDialog.isShowing())
            {
                broadcastDialog.handleImageResult(requestCode, resultCode, data);
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }




    @Override
    public void onResult(String message)
    {
        // The toast is throttled through clickThrottle. The progress indicators are cleared for
        // every result.
        clickThrottle.postDebounced(new ToastRunnable(this, message));

        // hideProgress also removes the list's loading row.
        hideProgress();
        dismissProgress();
    }




    /**
     * Fetches currentPage of the plain list with a page size of 10. The progress bar is shown only
     * when getItemCount() is 0.
     */
    public final void fetchBroadcasts()
    {

        String pageId = String.valueOf(((PageNavActivity) requireActivity()).selectedPageId);

        if (broadcastAdapter.getItemCount() == 0)
        {
            showProgressBar();
        }

        repository.getBroadcasts(pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this));

    }

    /**
     * Stops the refresh spinner and hides the bar with INVISIBLE, so it keeps its layout space.
     */
    public final void hideProgress()
    {
        if (((TrainingBroadcastBinding) binding).swipeRefresh.isRefreshing())
            ((TrainingBroadcastBinding) binding).swipeRefresh.setRefreshing(false);

        ((TrainingBroadcastBinding) binding).progressBar.setVisibility(View.INVISIBLE);

        broadcastAdapter.removeLoadingItem();
    }

    public final void showProgressBar() {
        ((TrainingBroadcastBinding) binding).progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike fetchBroadcasts, the filter callbacks always show the progress bar, even when the
     * list already has items.
     */
    @Override
    public void onDateSet(String startDate, String endDate)
    {
        showProgressBar();

        currentPage = 1;

        String pageId = String.valueOf(((PageNavActivity) requireActivity()).selectedPageId);

        repository.filterBroadcasts(startDate, endDate, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this));

    }

    @Override
    public void onSearchDateRange(String query, String startDate, String endDate)
    {
        showProgressBar();

        currentPage = 1;

        String pageId = String.valueOf(((PageNavActivity) requireActivity()).selectedPageId);

        repository.searchFilterBroadcasts(query, startDate, endDate, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this));

    }

    @Override
    public void onSearchEntered(String query)
    {
        showProgressBar();

        currentPage = 1;

        String pageId = String.valueOf(((PageNavActivity) requireActivity()).selectedPageId);
        repository.searchBroadcasts(query, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new TrainingBroadcastPageObserver(this));

    }


    @Override
    public void onItemEdited(Broadcast item) {

        // The progress text stays up while the Messenger preview link opens, and onStop dismisses
        // it.
        showProgress("Opening Preview...");
        FacebookLinks.openMessengerLink(requireActivity(), item.getPreviewLink());
    }

    @Override
    public void onItemDeleted(Broadcast item)
    {
    }

    /**
     * Resends the broadcast identified by its id and page id, with TrainingErrorListener as the
     * repository callback. The result is observed by BroadcastSentObserver, which is given the row
     * position. The observation is tied to the fragment's lifecycle rather than the view's.
     */
    @Override
    public void onItemClicked(Broadcast item, int position)
    {
        repository
                .resendBroadcast(new ReSendBroadcastRequest(
                        item.getId(), item.getFbPageId()
                ), new TrainingErrorListener(this))
                .observe(this, new BroadcastSentObserver(this, position));


    }


    /**
     * Puts the new broadcast at the top as row 0, notifies a one-row insert and scrolls to it. If
     * triggered is true, it also opens the broadcast's preview link.
     */
    @Override
    public void onResult(Broadcast item, boolean triggered)
    {
        broadcastAdapter.items.add(0, item);
        broadcastAdapter.notifyItemRangeInserted(0, 1);
        ((TrainingBroadcastBinding) binding).recyclerView.smoothScrollToPosition(0);

        if (triggered)
        {
            showProgress("Opening Preview...");
            FacebookLinks.openMessengerLink(requireActivity(), item.getPreviewLink());
        }

    }

    @Override
    public androidx.appcompat.app.AlertDialog.Builder createDialogBuilder(Context context) {
        // Delegates to DialogFactory with this fragment as the theme provider.
        return DialogFactory.createAlertDialog(this, context);
    }
}
