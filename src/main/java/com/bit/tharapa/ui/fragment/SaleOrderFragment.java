/*
 * Shows a paged, filterable list of sale orders and opens a chosen order group in a detail screen.
 * The SearchFilterView supplies the query, date range, status and client. Each search or date
 * callback re-enables paging and loads at the paging listener's current page count, and loadPage
 * picks one of four repository queries from the filter state. All four loaders read the status
 * from the filter view and observe results through SaleOrderSummaryObserver on the view lifecycle.
 * Order detail opens with request code 100, and onActivityResult uses the returned orders to
 * replace or remove the row at the same adapter position.
 */
package com.bit.tharapa.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.OrderDetailActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;

import app.util.ViewUtils;

import app.common.util.events.EventUtils;
import app.databinding.FragmentSaleOrderBinding;
import app.model.SaleOrder;
import app.model.Order;
import app.ui.listeners.PageNavActivity;
import app.ui.adapter.OrderListAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.scroll.PagingScrollListener;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.SaleOrderRefreshListener;
import app.ui.callbacks.SaleOrderSummaryObserver;
import app.ui.callbacks.ToastRunnable;

import java.util.ArrayList;

public class SaleOrderFragment extends BaseBindingFragment implements
        PagingScrollListener.PageSource,
        SearchFilterView.SearchEnteredListener,
        SearchFilterView.DateSetListener,
        SearchFilterView.SearchDateRangeListener, SearchFilterView.StatusSelectedListener, SearchFilterView.ClientSelectedListener, OrderListAdapter.Listener {

    /**
     * Paging continues while this is false, because hasNext returns its negation.
     */
    public boolean endReached;
    public OrderListAdapter adapter;
    public PagingScrollListener pagingScrollListener;
    /**
     * Passed as the first argument of the paging listener, where the enrollment list passes 1.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new OrderListAdapter(this);
        ((FragmentSaleOrderBinding) binding).recyclerView.setHasFixedSize(true);
        ((FragmentSaleOrderBinding) binding).recyclerView.setAdapter(adapter);
        ((FragmentSaleOrderBinding) binding).recyclerView.addOnScrollListener(new AppBarScrollListener(((FragmentSaleOrderBinding) binding).appbar));
        // Created after the adapter is set and before the filter listeners are registered, since
        // their callbacks call reEnable and getPageCount on it.
        pagingScrollListener = new PagingScrollListener(DEFAULT_VALUE, 20, this, null);
        pagingScrollListener.setRecyclerView(((FragmentSaleOrderBinding) binding).recyclerView);
        ((FragmentSaleOrderBinding) binding).swipeRefresh.setOnRefreshListener(new SaleOrderRefreshListener(this));
        ((FragmentSaleOrderBinding) binding).searchFilterView.dateRangeText.setPadding(0, 0, 0, ViewUtils.convertDpToPixel(26));
        ((FragmentSaleOrderBinding) binding).searchFilterView.setOnSearchEnteredListener(this);
        ((FragmentSaleOrderBinding) binding).searchFilterView.setOnDateSetListener(this);
        ((FragmentSaleOrderBinding) binding).searchFilterView.setOnSearchDateRangeListener(this);
        ((FragmentSaleOrderBinding) binding).searchFilterView.setOnStatusSelectedListener(this);
        ((FragmentSaleOrderBinding) binding).searchFilterView.setOnClientSelectedListener(this);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSaleOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDateSet(String startDate, String endDate) {
        showProgress();
        pagingScrollListener.reEnable();
        loadByDateRange(startDate, endDate, pagingScrollListener.getPageCount());
    }

    @Override
    public void loadPage(int pageNumber) {
        SearchFilterView searchFilterView = ((FragmentSaleOrderBinding) binding).searchFilterView;
        // Filter state: 0 none, 1 query, 2 date range, 3 query and date range
        switch (searchFilterView.getState().ordinal()) {
            case 0:
                loadAll(pageNumber);
                break;
            case 1:
                loadByQuery(searchFilterView.getSearchQuery(), pageNumber);
                break;
            case 2:
                loadByDateRange(searchFilterView.getStartDate(), searchFilterView.getEndDate(), pageNumber);
                break;
            case 3:
                loadByQueryAndDateRange(searchFilterView.getSearchQuery(), searchFilterView.getStartDate(), searchFilterView.getEndDate(), pageNumber);
                break;
        }
    }

    @Override
    public void onSearchDateRange(String query, String startDate, String endDate) {
        showProgress();
        pagingScrollListener.reEnable();
        // Unlike loadPage, this takes the query and dates from the callback arguments rather than
        // from the filter view.
        loadByQueryAndDateRange(query, startDate, endDate, pagingScrollListener.getPageCount());
    }

    @Override
    public void onSearchEntered(String query) {
        showProgress();
        pagingScrollListener.reEnable();
        loadByQuery(query, pagingScrollListener.getPageCount());
    }

    @Override
    public boolean hasNext() {
        return !endReached;
    }

    @Override
    public void onResult(String message) {
        ViewUtils.hideKeyboard(requireActivity());
        hideProgress();
        // Clears the keyboard, both progress indicators and the paging listener's loading footer
        // before posting the message as a toast through clickThrottle.
        pagingScrollListener.loadingAdapter.onReset();
        clickThrottle.postDebounced(new ToastRunnable(this, message));
    }

    /**
     * The four loaders share the same wiring: the repository call gets the page number, the
     * activity's selected page id and the filter view's status, plus its client where passed, and
     * the returned LiveData is observed by a fresh SaleOrderSummaryObserver tied to the view
     * lifecycle.
     */
    public final void loadByQueryAndDateRange(String query, String startDate, String endDate, int pageNumber) {
        // The host is cast to EcommerceActivity here, so this throws ClassCastException in any
        // other activity.
        repository
                .searchOrdersByDateRange(pageNumber, query, startDate, endDate,
                        ((EcommerceActivity) requireActivity()).selectedPageId,
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getOrderStatus(),
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getClient(),
                        EventUtils.wrapEvent(resultLiveData, resultLiveData))
                .observe(getViewLifecycleOwner(), new SaleOrderSummaryObserver(this));
    }

    public final void loadByQuery(String query, int pageNumber) {
        repository
                .searchOrders(pageNumber, query,
                        ((EcommerceActivity) requireActivity()).selectedPageId,
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getOrderStatus(),
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getClient(),
                        EventUtils.wrapEvent(resultLiveData, resultLiveData))
                .observe(getViewLifecycleOwner(), new SaleOrderSummaryObserver(this));
    }

    /**
     * The only loader that does not pass the selected client to the repository.
     */
    public final void loadByDateRange(String startDate, String endDate, int pageNumber) {
        repository
                .getOrdersByDateRange(pageNumber, startDate, endDate,
                        ((EcommerceActivity) requireActivity()).selectedPageId,
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getOrderStatus(),
                        EventUtils.wrapEvent(resultLiveData, resultLiveData))
                .observe(getViewLifecycleOwner(), new SaleOrderSummaryObserver(this));
    }

    public final void loadAll(int pageNumber) {
        // Casts to PageNavActivity, where the other loaders cast to EcommerceActivity.
        repository
                .getOrders(pageNumber, ((PageNavActivity) requireActivity()).selectedPageId,
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getOrderStatus(),
                        ((FragmentSaleOrderBinding) binding).searchFilterView.getClient(),
                        EventUtils.wrapEvent(resultLiveData, resultLiveData))
                .observe(getViewLifecycleOwner(), new SaleOrderSummaryObserver(this));
    }

    /**
     * setRefreshing(false) is called only when swipeRefresh.isRefreshing() is set.
     */
    public final void hideProgress() {
        if (((FragmentSaleOrderBinding) binding).swipeRefresh.isRefreshing()) {
            ((FragmentSaleOrderBinding) binding).swipeRefresh.setRefreshing(false);
        }
        ((FragmentSaleOrderBinding) binding).progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the central bar with no check, even while the swipe refresh spinner is visible, unlike
     * the guarded check in the enrollment list.
     */
    public final void showProgress() {
        ((FragmentSaleOrderBinding) binding).progressBar.setVisibility(View.VISIBLE);
    }

    public void openOrderDetail(SaleOrder saleOrder, int position) {
        // The host's shopId, turned into a string, is sent under the "page_id" key.
        String pageId = String.valueOf(((PageNavActivity) requireActivity()).shopId);
        // Copies the list into a typed Order array so putExtra stores it as a Parcelable array,
        // which onActivityResult reads back with getParcelableArrayExtra.
        Order[] orders = saleOrder.orderList.toArray(new Order[0]);
        // Request code 100 must match the check in onActivityResult, and the position travels as
        // "index" so the result can update the same row.
        startActivityForResult(new Intent(getContext(), OrderDetailActivity.class)
                        .putExtra("extra_order_detail", orders)
                        .putExtra("page_id", pageId)
                        .putExtra("index", position),
                100, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with any other request code, a non-OK result code or no data leaves the list
        // unchanged.
        if (requestCode != 100) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        Parcelable[] parcelables = data.getParcelableArrayExtra("extra_order_detail");
        // A missing "index" extra falls back to position 0, the first row.
        int position = data.getIntExtra("index", 0);
        String orderStatus = ((FragmentSaleOrderBinding) binding).searchFilterView.getOrderStatus();
        if (parcelables == null) return;
        ArrayList<Order> items = new ArrayList<>();
        for (Parcelable parcelable : parcelables) {
            // Each returned element is cast to Order, so any other Parcelable type in the array
            // throws ClassCastException.
            items.add((Order) parcelable);
        }
        // The rebuilt SaleOrder keeps the orders in the order they came back, so items.get(0)
        // below is the first order the detail screen returned.
        SaleOrder saleOrder = new SaleOrder(items);
        // With the "all" status filter, the row is replaced in place. Otherwise the row is removed
        // when the first order's status no longer matches the filter. For example, if the filter
        // is one status and the detail screen changed the order to another, the row drops out. A
        // matching status replaces the row in place. getOrderStatus must not return null, and the
        // returned array must hold at least one order.
        if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_all))) {
            adapter.replaceItem(saleOrder, position);
        } else if (!orderStatus.equalsIgnoreCase(items.get(0).getStatus())) {
            adapter.removeAt(position);
        } else {
            adapter.replaceItem(saleOrder, position);
        }
    }
}
