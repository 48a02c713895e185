/*
 * Shows one customer's order history in an expanded bottom sheet and loads it through the
 * order-history API. loadOrders resets any open search, shows the progress bar and enqueues a
 * request. Its ListResponseHandler writes into a fresh LiveData that OrderListObserver observes
 * for this sheet's lifecycle. Search text goes to OrderHistorySearchWatcher, while the keyboard
 * search action filters the adapter directly and hides the keyboard. Month changes, scrolling,
 * errors and closing are handled by listener classes that each receive this sheet.
 */
package com.bit.tharapa.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bit.tharapa.R;
import com.bit.tharapa.TharapaApplication;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.util.ViewUtils;

import app.api.service.ApiManager;
import app.api.service.ApiService;
import app.config.ApiEndpoints;
import app.databinding.BottomSheetOrderHistoryBinding;
import app.model.response.CustomerProfile;
import app.repository.ApiRepositoryImpl;
import app.repository.ListResponseHandler;
import app.request.OrderHistoryRequest;
import app.ui.adapter.OrderHistoryAdapter;
import app.ui.dialog.MonthSelectListener;
import app.ui.dialog.OrderHistoryClearSearchClickListener;
import app.ui.dialog.OrderHistoryCloseClickListener;
import app.ui.dialog.OrderHistoryErrorCallback;
import app.ui.dialog.OrderHistoryScrollListener;
import app.ui.dialog.OrderHistorySearchClickListener;
import app.ui.dialog.OrderHistorySearchWatcher;
import app.ui.dialog.OrderListObserver;
import app.ui.dialog.SheetSlideCallback;

public class OrderHistoryBottomSheet extends ViewBindingBottomSheet<BottomSheetOrderHistoryBinding> implements TextView.OnEditorActionListener {

    /**
     * Must be non-null: onCreate reads its name and loadOrders reads its fbSubscriberId.
     */
    public final CustomerProfile customer;
    public OrderHistoryAdapter orderAdapter;

    /**
     * Query used for the first load in onCreate.
     */
    public final String initialQuery;

    public final long subscriberId;

    public OrderHistoryBottomSheet(Context context, CustomerProfile customer, long subscriberId, String query) {
        super(context);
        this.customer = customer;
        this.initialQuery = query;
        this.subscriberId = subscriberId;
    }

    public static final int defaultState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        // The sheet opens fully expanded; if the design_bottom_sheet view is not found, the
        // behavior setup is skipped.
        if (bottomSheet != null) {
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            SheetSlideCallback callback = new SheetSlideCallback(this);
            behavior.addBottomSheetCallback(callback);
        }

        binding.ivSearchIcon.setOnClickListener(new OrderHistorySearchClickListener(this));
        binding.ivSearchClose.setOnClickListener(new OrderHistoryClearSearchClickListener(this));
        binding.edtSearch.addTextChangedListener(new OrderHistorySearchWatcher(this));
        binding.edtSearch.setOnEditorActionListener(this);
        orderAdapter = new OrderHistoryAdapter();
        binding.rvPopup.setHasFixedSize(true);
        binding.rvPopup.setAdapter(orderAdapter);
        binding.rvPopup.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.rvPopup.addOnScrollListener(new OrderHistoryScrollListener(this));
        binding.monthPicker.setMonthYearListener(new MonthSelectListener(this));
        binding.tvCustomer.setText(customer.getName());
        binding.ivPopupDialogClose.setOnClickListener(new OrderHistoryCloseClickListener(this));
        // The first load runs last, after the views that loadOrders touches are bound and the
        // listeners are in place.
        loadOrders(initialQuery);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; returning false leaves other actions to
        // their default handling. A null text filters with an empty string.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final CharSequence text = v.getText();
            orderAdapter.filter(text == null ? "" : text.toString());
            // The cast holds because this listener is attached only to edtSearch.
            ViewUtils.hideKeyboard(findActivity(), (EditText) v);
            return true;
        }
        return false;
    }

    public final void loadOrders(String query) {
        // An open search is cleared, and the clear icon's click handler is run, before new orders
        // load.
        if (binding.edtSearch.getVisibility() == View.VISIBLE) {
            binding.edtSearch.setText(null);
            binding.ivSearchClose.performClick();
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        final ApiRepositoryImpl repository = ApiRepositoryImpl.getInstance();
        final long id = subscriberId;
        final long fbSubscriberId = customer.getFbSubscriberId();
        OrderHistoryErrorCallback errorCallback = new OrderHistoryErrorCallback(this);
        // A new LiveData is made for each call; ListResponseHandler delivers into it, with the
        // error callback passed alongside.
        MutableLiveData liveData = new MutableLiveData<>();
        ApiManager apiClient = repository.apiHelper;
        ApiService service = apiClient.apiService;
        String token = apiClient.getUserToken();
        SharedPreferences preferences = ApiEndpoints.prefs;
        // endpoint path is read from preferences, falling back to the default one
        String endpoint = preferences.getString(
                "getorderhistory", TharapaApplication.appContext.getString(R.string.crm_order_list));
        // The call runs asynchronously and sends the user token, the endpoint path and a request
        // of subscriber id, query and the customer's fbSubscriberId.
        service.getOrderHistory(token, endpoint, new OrderHistoryRequest(id, query, fbSubscriberId))
                .enqueue(new ListResponseHandler(repository, errorCallback, liveData));
        // Observed with this sheet as lifecycle owner, so delivery follows the sheet's lifecycle.
        liveData.observe(this, new OrderListObserver(this));
    }
}
