/*
 * Lists either the selected page's ad links or its broadcasts in one RecyclerView, and the mode is
 * whichever adapter the view currently holds. Every load, whether from swipe refresh, the search
 * and date filter view, or the scroll paginator, checks hasAdsAdapter() and then calls the
 * matching repository method, wrapping resultLiveData in a StockSaveCallback and observing the
 * result with an observer that is given this fragment. Ad-link requests are derived from the
 * lazily built requestParams, while broadcast requests are put together from the static
 * currentPage on each call.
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

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.dialog.NewBroadcastAlertDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import app.databinding.AdsFragmentBinding;
import app.listener.ItemActionListener;
import app.listener.Selectable;
import app.model.Broadcast;
import app.model.response.PaginatedResponse;
import app.config.EndlessScrollListener;
import app.media.util.FacebookLinks;
import app.media.util.ScrollFabVisibilityListener;
import app.request.FilterRequest;
import app.request.FlowRangeRequest;
import app.request.PageListRequest;
import app.request.ReSendBroadcastRequest;
import app.request.SearchFilterRequest;
import app.request.SearchRequest;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.adapter.AdsLinkAdapter;
import app.ui.adapter.BroadcastListAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.scroll.PagingScrollListener;
import app.ui.callbacks.AdsBroadcastClickListener;
import app.ui.callbacks.AdsBroadcastObserver;
import app.ui.callbacks.AdsEndlessScrollListener;
import app.ui.callbacks.AdsErrorListener;
import app.ui.callbacks.AdsErrorObserver;
import app.ui.callbacks.AdsListObserver;
import app.ui.callbacks.AdsBroadcastListObserver;
import app.ui.callbacks.AdsSelectionObserver;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.AdsTabListener;
import app.ui.callbacks.StockSaveCallback;
import app.ui.callbacks.ToastRunnable;
import app.ui.dialog.BroadcastDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows either ad links (AdsLinkAdapter) or broadcasts, depending on which adapter the list holds.
 * Ad-link calls use requestParams with 20 rows and EcommerceActivity.selectedPageId. Broadcast
 * calls use selectedPageId, 10 rows and the static currentPage.
 */
public class AdsFragment extends BaseBindingFragment
        implements Selectable, SwipeRefreshLayout.OnRefreshListener, SearchFilterView.SearchEnteredListener,
        SearchFilterView.DateSetListener, BroadcastDialog.BroadcastDialogListener, SearchFilterView.SearchDateRangeListener,
        AlertDialogThemeProvider, ItemActionListener,
        PagingScrollListener.PageSource, NewBroadcastAlertDialog.MessageSendListener {

    /**
     * Static, so one value is shared by every AdsFragment instance and outlives view recreation;
     * onViewCreated, onRefresh and each new broadcast search or date filter set it back to 1.
     */
    public static int currentPage;
    public BroadcastDialog dialog;
    public AdsLinkAdapter adapter;
    public BroadcastListAdapter itemAdapter;
    public LinearLayoutManager layoutManager;
    public PagingScrollListener scrollPaginator;
    public EndlessScrollListener scrollListener;
    public ScrollFabVisibilityListener fabHelper;
    public OnAdActionListener listener;

    public boolean reachedEnd = false;
    public boolean hasPendingRefresh = false;
    public boolean hasPendingLoad = false;
    /**
     * Built on first need by createRequestParams(); its page is what loadPage2 sends, so it
     * carries over between calls until resetPage() or a new search or filter sets it to 1.
     */
    public PageListRequest requestParams;

    public NewBroadcastAlertDialog broadcastDialog;

    /**
     * Backing list handed to AdsLinkAdapter in onViewCreated.
     */
    public ArrayList<PaginatedResponse.PagedItem> ads = new ArrayList<>();


    @Override
    public void onRefresh() {
        ((AdsFragmentBinding) binding).searchFilterView.reset();
        // Refresh starts over: the filter view is reset, the paginator re-enabled, and both page
        // counters returned to 1 before the first page is reloaded.
        scrollPaginator.reEnable();
        resetPage();
        currentPage = 1;
        if (hasAdsAdapter()) {
            // loadPage2(1) leaves requestParams' page as it is, so this relies on resetPage()
            // above having set it to 1.
            loadPage2(1);
        }
        else loadAds();
    }

    /**
     * Reloads according to the filter view's state so scroll paging keeps the current search or
     * date range. The page argument reaches only ad-link requests; broadcast requests read
     * currentPage instead.
     */
    public final void loadFilteredPage(int page) {
        switch (((AdsFragmentBinding) binding).searchFilterView.getState()) {
            case IDLE:
                if (hasAdsAdapter()) {
                    loadPage2(page);
                }
                else loadAds();
                break;
            case SEARCH:
                String query = ((AdsFragmentBinding) binding).searchFilterView.getSearchQuery();
                if (hasAdsAdapter()){
                    if (this.requestParams == null) {
                        this.requestParams = createRequestParams();
                    }
                    // The page is set on the derived SearchRequest, not on requestParams.
                    SearchRequest searchRequest = requestParams.toSearchRequest(query);
                    searchRequest.setPage(page);
                    this.repository.searchAdsLinks(searchRequest, new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsListObserver(this));
                }else {
                    String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
                    repository.searchBroadcasts(query, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
                }
                break;
            case FILTER:
                String start = ((AdsFragmentBinding) binding).searchFilterView.getStartDate();
                String end = ((AdsFragmentBinding) binding).searchFilterView.getEndDate();
                if (hasAdsAdapter()) {
                    if (this.requestParams == null) {
                        this.requestParams = createRequestParams();
                    }
                    FilterRequest filterRequest = requestParams.toFilterRequest(start, end);
                    filterRequest.setPage(page);
                    this.repository.filterAdsLinks(filterRequest, new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsListObserver(this));
                } else {
                    String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
                    repository.filterBroadcasts(start, end, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
                }
                break;
            case SEARCH_FILTER:
                String string = ((AdsFragmentBinding) binding).searchFilterView.getSearchQuery();
                String startRange = ((AdsFragmentBinding) binding).searchFilterView.getStartDate();
                String endRange = ((AdsFragmentBinding) binding).searchFilterView.getEndDate();
                if (hasAdsAdapter()) {
                    if (this.requestParams == null) {
                        this.requestParams = createRequestParams();
                    }
                    SearchFilterRequest searchFilterRequest = requestParams.toSearchFilterRequest(string, startRange, endRange);
                    searchFilterRequest.setPage(page);
                    this.repository.searchFilterAdsLinks(searchFilterRequest, new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsListObserver(this));
                } else {
                    String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
                    repository.searchFilterBroadcasts(string, startRange, endRange, pageId, 10, currentPage,
                                    new StockSaveCallback(resultLiveData))
                            .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears progress left showing, such as the message set before opening a Messenger link in
        // onItemEdited or openInMessenger.
        dismissProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on each view creation, since the static value would otherwise keep the page
        // reached by an earlier instance.
        currentPage = 1;
        // Both adapters are built up front but only the ads-link adapter is attached, so the
        // fragment starts in ad-link mode.
        adapter = new AdsLinkAdapter(getContext(), ads, this);
        itemAdapter = new BroadcastListAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        ((AdsFragmentBinding) binding).recyclerView.setHasFixedSize(true);
        ((AdsFragmentBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((AdsFragmentBinding) binding).recyclerView.setAdapter(adapter);
        scrollListener = new AdsEndlessScrollListener(this, layoutManager);
        ((AdsFragmentBinding) binding).recyclerView.addOnScrollListener(new AppBarScrollListener(((AdsFragmentBinding) binding).appbar));
        fabHelper = new ScrollFabVisibilityListener(((AdsFragmentBinding) binding).fab);

        ((AdsFragmentBinding) binding).swipeRefresh.setOnRefreshListener(this);
        scrollPaginator = new PagingScrollListener(0, 20,
                this, null);
        // This fragment is the PageSource, so scroll paging calls back into loadPage and hasNext.
        scrollPaginator.setRecyclerView(((AdsFragmentBinding) binding).recyclerView);
        ((AdsFragmentBinding) binding).searchFilterView.setTitle(R.string.menu_ads);
        ((AdsFragmentBinding) binding).searchFilterView.setOnSearchEnteredListener(this);
        ((AdsFragmentBinding) binding).searchFilterView.setOnDateSetListener(this);
        ((AdsFragmentBinding) binding).searchFilterView.setOnSearchDateRangeListener(this);
        ((AdsFragmentBinding) binding).searchFilterView.setOnTabSelectedListener(new AdsTabListener(this));
        // First load is page 1 of ad links, matching the adapter attached above.
        loadPage2(1);
        ((AdsFragmentBinding) binding).fab.setOnClickListener(new AdsBroadcastClickListener(this));
    }

    /**
     * Needs the host to be an EcommerceActivity, otherwise the cast fails. The page id is read
     * once here and kept in requestParams, so later ad-link calls reuse it even if selectedPageId
     * changes.
     */
    public final PageListRequest createRequestParams() {
        PageListRequest request = new PageListRequest();
        long pageId = ((EcommerceActivity) requireActivity()).selectedPageId;
        request.setPage_id(pageId);
        request.setPage(1);
        request.setRowsPerPage(20);
        return request;
    }

    @Override
    public void onDateSet(String start, String end) {
        // A new date range restarts paging at page 1 in either mode.
        showLoading();
        scrollPaginator.reEnable();
        if (hasAdsAdapter()) {
            if (this.requestParams == null) {
                this.requestParams = createRequestParams();
            }
            requestParams.setPage(1);
            FilterRequest filterRequest = requestParams.toFilterRequest(start, end);
            this.repository.filterAdsLinks(filterRequest, new StockSaveCallback(resultLiveData))
                    .observe(getViewLifecycleOwner(), new AdsListObserver(this));
        } else {
            currentPage = 1;
            String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
            repository.filterBroadcasts(start, end, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                    .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
        }
    }


    @Override
    public void loadPage(int page) {
        loadFilteredPage(page);
    }

    /**
     * Plain ad-link load that ignores the filter view. Pages above 1 overwrite requestParams'
     * page, but page 1 reuses whatever it already holds: after loadPage2(3), a call to
     * loadPage2(1) still asks for page 3 unless resetPage() ran first.
     */
    public final void loadPage2(int page) {
        if (this.requestParams == null) {
            this.requestParams = createRequestParams();
        }
        if (page > 1) {
            this.requestParams.setPage(page);
        }
        // The full progress bar shows only for an empty list, so appending later pages leaves the
        // visible rows uncovered.
        if (adapter.getItemCount() == 0) {
            showLoading();
        }
        repository.getAdsLinks(this.requestParams, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new AdsListObserver(this));
    }

    /**
     * Same restart as onDateSet, with a search query added to the date range.
     */
    @Override
    public void onSearchDateRange(String query, String start, String end) {
        showLoading();
        scrollPaginator.reEnable();
        if (hasAdsAdapter()) {
            if (this.requestParams == null) {
                this.requestParams = createRequestParams();
            }
            requestParams.setPage(1);
            SearchFilterRequest searchFilterRequest = requestParams.toSearchFilterRequest(query, start, end);
            this.repository.searchFilterAdsLinks(searchFilterRequest, new StockSaveCallback(resultLiveData))
                    .observe(getViewLifecycleOwner(), new AdsListObserver(this));
        } else {
            currentPage = 1;
            String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
            repository.searchFilterBroadcasts(query, start, end, pageId, 10, currentPage,
                            new StockSaveCallback(resultLiveData))
                    .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
        }
    }

    @Override
    public void onSearchEntered(String text) {
        showLoading();
        scrollPaginator.reEnable();
        if (hasAdsAdapter()) {
            if (this.requestParams == null) {
                this.requestParams = createRequestParams();
            }
            this.requestParams.setPage(1);
            SearchRequest searchRequest = requestParams.toSearchRequest(text);
            this.repository.searchAdsLinks(searchRequest, new StockSaveCallback(resultLiveData)).observe(getViewLifecycleOwner(), new AdsListObserver(this));
        } else {
            currentPage = 1;
            String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
            repository.searchBroadcasts(text, pageId, 10, currentPage, new StockSaveCallback(resultLiveData))
                    .observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
        }
    }

    @Override
    public void onItemClicked(Broadcast broadcast, int position) {
        // Resends the tapped broadcast by its id and Facebook page id; AdsBroadcastObserver is
        // given the row position.
        ReSendBroadcastRequest dup = new ReSendBroadcastRequest(broadcast.getId(), broadcast.getFbPageId());
        // Observed with the fragment itself as owner, unlike the other calls here, which use
        // getViewLifecycleOwner().
        repository.resendBroadcast(dup, new AdsErrorListener(this))
                .observe(this, new AdsBroadcastObserver(this, position));
    }

    @Override
    public boolean hasNext() {
        // Paging continues until reachedEnd becomes true; it starts false.
        return !reachedEnd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 2404 with an intent is handled here; anything else, including 2404 with null
        // data, goes to super.
        if (requestCode == 2404 && data != null) {
            // The broadcast composer gets every result for this code while it is showing, whether
            // it succeeded or not.
            if (this.broadcastDialog != null && this.broadcastDialog.isShowing()) {
                this.broadcastDialog.handleImageResult(requestCode, resultCode, data);
            }
            if (resultCode == Activity.RESULT_OK) {
                if (this.dialog != null && this.dialog.isShowing()) {
                    // A missing path extra passes null to onMediaReceived.
                    String path = data.getStringExtra("extra.file_path");
                    File imgFile = null;
                    if (path != null) {
                        imgFile = new File(path);
                    }
                    this.dialog.onMediaReceived(imgFile);
                }
            }
            else {
                // Falls back to a fixed message when the result carries no error extra.
                String errorMessage = data.getStringExtra("extra.error");
                onResult(errorMessage == null ? "Unknown Error!" : errorMessage);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared failure path: posts the toast through clickThrottle.handler and clears every loading
     * indicator, including the paginator's.
     */
    @Override
    public void onResult(String msg) {
        clickThrottle.handler.post(new ToastRunnable(this, msg));
        this.scrollPaginator.loadingAdapter.onReset();
        hideLoading();
        dismissProgress();
    }

    @Override
    public void onItemDeleted(Broadcast broadcast) {
    }

    @Override
    public void onItemEdited(Broadcast item) {
        // The progress message is cleared by dismissProgress() in onResume.
        showProgress("Opening Preview...");
        FacebookLinks.openMessengerLink(requireActivity(), item.getPreviewLink());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnAdActionListener or attaching throws; the reference is dropped
        // again in onDetach.
        if (context instanceof OnAdActionListener) {
            this.listener = (OnAdActionListener) context;
        } else {
            throw new RuntimeException(context + " must implement " + OnAdActionListener.class.getName());
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return AdsFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Broadcast load that ignores the filter view and reads currentPage, so callers set that
     * first. The progress bar shows only when the broadcast list is empty.
     */
    public final void loadAds() {
        String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);
        if (this.itemAdapter.getItemCount() == 0) {
            showLoading();
        }
        repository.getBroadcasts(pageId, 10, currentPage, new StockSaveCallback(resultLiveData)).observe(getViewLifecycleOwner(), new AdsBroadcastListObserver(this));
    }


    /**
     * Clears the swipe spinner, the progress bar and the broadcast adapter's loading row whichever
     * mode is active; INVISIBLE keeps the bar's layout space.
     */
    public final void hideLoading() {
        if (((AdsFragmentBinding) binding).swipeRefresh.isRefreshing()) {
            ((AdsFragmentBinding) binding).swipeRefresh.setRefreshing(false);
        }
        ((AdsFragmentBinding) binding).progressBar.setVisibility(View.INVISIBLE);
        this.itemAdapter.removeLoadingItem();
    }

    public final void resetPage() {
        // With no requestParams yet there is nothing to reset, because createRequestParams()
        // starts at page 1 anyway.
        if (this.requestParams != null) {
            this.requestParams.setPage(1);
        }
    }

    // The ads list is shown when the ads link adapter is attached, otherwise the broadcast list
    public final boolean hasAdsAdapter() {
        return ((AdsFragmentBinding) binding).recyclerView.getAdapter() instanceof AdsLinkAdapter;
    }

    /**
     * Dismisses the dialog first, then sends its stockItem as a flow range request: the item id
     * becomes the flow id, together with the selected page id and the chosen day range. The result
     * goes to AdsErrorObserver.
     */
    public void sendBroadcast(BroadcastDialog msg, String day) {
        msg.dismiss();
        showProgress("Sending Broadcast...");
        PaginatedResponse.PagedItem pagedItem = msg.stockItem;
        FlowRangeRequest flowRangeRequest = new FlowRangeRequest();
        flowRangeRequest.setFlowId(pagedItem.getId());
        long pageIds = ((EcommerceActivity) requireActivity()).selectedPageId;
        flowRangeRequest.setPageId(pageIds);
        flowRangeRequest.setRange(day);

        this.repository.sendBroadcast(flowRangeRequest, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), new AdsErrorObserver(this));
    }

    public final void showLoading() {
        ((AdsFragmentBinding) binding).progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context ctx) {
        return DialogFactory.createAlertDialog(this, ctx);
    }

    /**
     * Deletes by selected page id and item id; AdsSelectionObserver is given the item together
     * with the result.
     */
    public final void deleteAd(PaginatedResponse.PagedItem item) {
        showProgress("Deleting...");
        this.repository.deleteAd(((EcommerceActivity) requireActivity()).selectedPageId, item.getId(), new AdsErrorListener(this))
                .observe(getViewLifecycleOwner(), new AdsSelectionObserver(this, item));
    }

    /**
     * The item builds the Messenger link for the currently selected page.
     */
    public void openInMessenger(PaginatedResponse.PagedItem item) {
        showProgress("Opening in Messenger...");
        String url = item.getAdsLink(((EcommerceActivity) requireActivity()).selectedPageId);
        FacebookLinks.openMessengerLink(requireActivity(), url);
    }

    /**
     * Puts a newly sent broadcast at the top of the broadcast list; the local adapter here is
     * itemAdapter, not the adapter field.
     */
    @Override
    public void onResult(Broadcast result, boolean dismiss) {
        BroadcastListAdapter adapter = this.itemAdapter;
        adapter.items.add(0, result);
        // Signals a single inserted row at index 0, so existing rows shift down without a full
        // rebind.
        adapter.notifyItemRangeInserted(0, 1);
        ((AdsFragmentBinding) binding).recyclerView.smoothScrollToPosition(0);
        // When dismiss is true, the new broadcast's preview link is opened at once.
        if (dismiss) {
            showProgress("Opening Preview...");
            FacebookLinks.openMessengerLink(requireActivity(), result.getPreviewLink());
        }
    }

    /**
     * Contract the host activity must fulfil, checked in onAttach.
     */
    public interface OnAdActionListener {
        void onAdAction(String action, PaginatedResponse.PagedItem item);
    }
}
