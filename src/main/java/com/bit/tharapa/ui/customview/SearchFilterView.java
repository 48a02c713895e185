/*
 * Builds a vertical search header that combines a text query, a date range picked in a range
 * dialog, and optional spinners, a radio group, tabs and a stock menu, and passes the user's
 * choices to listener objects. The constructor inflates the layout and makes this view the handler
 * for the search key, every text change and the date icon. The optional controls are looked up and
 * shown only when their setter runs, so getters that read them need that setter first. onDateSet,
 * onEditorAction and onTextChanged each set state from whether the other input is filled, then
 * call the combined listener or a single-input one. The shown date text is the only record of the
 * range, and getStartDate and getEndDate split it back apart.
 */
package com.bit.tharapa.ui.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.fragment.AdsFragment;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import app.util.ViewUtils;

import app.repository.ApiRepositoryImpl;
import app.databinding.AdsFragmentBinding;
import app.model.DeliveryStatus;
import app.model.OrderStatus;
import app.ui.DialogFactory;
import app.ui.adapter.CategorySpinnerAdapter;
import app.ui.adapter.DeliveryStatusSpinnerAdapter;
import app.ui.adapter.OrderStatusSpinnerAdapter;
import app.ui.adapter.SubCategorySpinnerAdapter;
import app.ui.callbacks.AdsTabListener;
import app.ui.dialog.RangePickerDialog;
import app.ui.businessinfo.FilterMenuItemClickListener;
import app.ui.businessinfo.LoggingCallback;
import app.ui.businessinfo.OrderFilterListener;
import app.ui.businessinfo.OrderStatusPredicate;
import app.ui.businessinfo.SearchFilterListener;
import app.ui.businessinfo.SearchFilterListObserver;
import app.ui.businessinfo.StatusFilterListener;
import app.media.util.DateFormatHelper;

import java.util.Calendar;
import java.util.Objects;

/**
 * Acts as its own editor-action, range-picker, click and text-watch listener, so those callbacks
 * all land in the methods below.
 */
public class SearchFilterView extends LinearLayout implements TextView.OnEditorActionListener, com.borax12.materialdaterangepicker.date.DatePickerDialog.OnDateSetListener,
        View.OnClickListener, TextWatcher {

    public static final int defaultIndex = 0;
    /**
     * Read through getPriceSorting; reset sets it back to null.
     */
    public String priceSortingOrder;
    public long selectedCategoryId;
    public Integer categoryId;
    public Integer subCategoryId;
    public EditText searchEditText;
    public TextView dateRangeText;
    public TextView titleView;
    public TextView amountLabel;
    public TextView orderAmountView;
    public TextView thisMonthView;
    public TextView invoiceLabel;
    public TextView invoiceAmountView;
    public TabLayout tabLayout;
    public DeliveryStatusSpinnerAdapter deliveryAdapter;
    public StatusSelectedListener statusListener;
    public DeliverySelectedListener deliveryListener;
    public OrderStatusSpinnerAdapter orderStatusAdapter;
    public SearchDateRangeListener searchDateRangeListener;
    /**
     * Tracks which inputs are active; each input callback below rewrites it, and reset returns it
     * to IDLE.
     */
    public SearchState state = SearchState.IDLE;
    public SearchEnteredListener searchEnteredListener;
    public DateSetListener dateSetListener;
    public View.OnClickListener dateClickListener;
    public Spinner categorySpinner, subCategorySpinner;
    public Spinner orderStatusSpinner;
    public Spinner deliverySpinner;
    public View dateRangeIcons;
    public boolean isEnabled;
    public ImageView filterIcon;
    /**
     * getFilterInStock returns 1 minus this value; reset sets it to 0.
     */
    public int outOfStockFlag = 0;
    public ClientSelectedListener clientListener;
    public FilterListener filterListener;
    public StockSortingListener stockSortingListener;
    public SubCategorySpinnerAdapter subCategoryAdapter;
    public CategorySpinnerAdapter categoryAdapter;
    /**
     * Together with pageId, lets reset re-request the category list; callers assign both public
     * fields, and reset skips the request while this is null.
     */
    public LifecycleOwner lifecycleOwner;
    public RadioGroup clientRadioGroup;
    public long pageId;
    public SearchListener searchListener;

    public SearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isEnabled = false;
        // Making the layout itself focusable in touch mode gives focus somewhere to go when reset
        // clears it from the search box.
        setFocusableInTouchMode(true);
        setOrientation(LinearLayout.VERTICAL);
        // getLayoutRes is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        // These lookups cover the views every mode uses; the status and delivery spinners, the
        // delivery container and the radio group are looked up later in their setters.
        dateRangeIcons = findViewById(R.id.tv_date_range_icons);
        searchEditText = (EditText) findViewById(R.id.ed_search);
        dateRangeText = (TextView) findViewById(R.id.tv_date_range);
        titleView = (TextView) findViewById(R.id.tv_title);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        amountLabel = (TextView) findViewById(R.id.tv_amount_label);
        orderAmountView = (TextView) findViewById(R.id.tv_order_amount);
        thisMonthView = (TextView) findViewById(R.id.tv_this_month);
        invoiceLabel = (TextView) findViewById(R.id.tv_invoice_label);
        invoiceAmountView = (TextView) findViewById(R.id.tv_invoice_amount);
        categorySpinner = (Spinner) findViewById(R.id.spinner_category);
        subCategorySpinner = (Spinner) findViewById(R.id.spinner_sub_category);
        filterIcon = (ImageView) findViewById(R.id.spinner_filter);

        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(this);
        dateRangeIcons.setOnClickListener(this);
    }

    private void showStockMenu(View view) {
        PopupMenu popupMenu = DialogFactory.createPopupMenu(getContext(), view, R.menu.menu_stock_filter);
        popupMenu.setOnMenuItemClickListener(new FilterMenuItemClickListener(this));
        popupMenu.show();
    }

    /**
     * Walks down the ContextWrapper chain until it meets an Activity, returning null if the chain
     * ends at a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    public final void setDateRangeText(String start, String end) {
        // Only both arguments null clears the text; otherwise it is written as start,
        // space-hyphen-space, end, which getStartDate and getEndDate split on.
        if (start == null && end == null) {
            dateRangeText.setText(null);
        } else {
            dateRangeText.setText(String.format("%s - %s", start, end));
        }
    }

    /**
     * The bound method reference evaluates categoryAdapter right here, so a null categoryAdapter throws
     * before any request is made.
     */
    public void observeItems(long categoryId, LifecycleOwner owner) {
        ApiRepositoryImpl.getInstance().getCategorySubcategories(categoryId, LoggingCallback.instance).observe(owner, categoryAdapter::replaceItems);
    }

    /**
     * Fetches the page's categories with their subcategories into the category spinner.
     */
    public void loadCategories(long pageId, LifecycleOwner owner) {
        // Differs from observeItems only in the observer, which receives this view and applies the
        // result itself.
        ApiRepositoryImpl.getInstance().getCategorySubcategories(pageId, LoggingCallback.instance).observe(owner, new SearchFilterListObserver(this));
    }

    public void reset() {
        state = SearchState.IDLE;
        priceSortingOrder = null;
        outOfStockFlag = 0;
        searchEditText.clearFocus();
        // Clearing the range before the query matters: setText(null) fires onTextChanged with an
        // empty box, which then finds no range and takes the IDLE branch, sending an empty string
        // to searchEnteredListener rather than the old range to dateSetListener.
        setDateRangeText(null, null);
        searchEditText.setText(null);
        ViewUtils.hideKeyboard(getActivity());
        // Re-fetches through observeItems with pageId as the id, so categoryAdapter must already
        // be set whenever lifecycleOwner is.
        if (lifecycleOwner != null) {
            observeItems(pageId, lifecycleOwner);
        }
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Requires setOnClientSelectedListener to have run, since clientRadioGroup is only assigned
     * there. radio1 maps to one fixed label, radio2 to null, and any other id, including -1 when
     * nothing is checked, to the other fixed label.
     */
    public String getClient() {
        int checkedId = clientRadioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.radio1:
                return "Tharapa Mart";
            case R.id.radio2:
                return null;
            default:
                return "chatbot";
        }
    }

    public String getDeliveryStatus() {
        // Returns an empty string when both adapter and spinner are unset, which holds until
        // setOnDeliverySelectedListener runs.
        if (deliveryAdapter == null && deliverySpinner == null) {
            return "";
        }
        // A selected position of -1, meaning nothing is selected, falls back to the first item.
        DeliveryStatus item = (DeliveryStatus) deliveryAdapter.getItem(deliverySpinner.getSelectedItemPosition() == -1 ? 0 : deliverySpinner.getSelectedItemPosition());
        return item == null ? "" : item.getStatus();
    }

    /**
     * Takes the part after the separator that setDateRangeText writes; with no range shown it
     * returns an empty string, not null.
     */
    public String getEndDate() {
        String text = dateRangeText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.split(" - ")[1];
    }

    /**
     * With outOfStockFlag 0 this gives 1, with 1 it gives 0.
     */
    public int getFilterInStock() {
        return 1 - outOfStockFlag;
    }

    public String getOrderStatus() {
        if (orderStatusAdapter == null && orderStatusSpinner == null) {
            return "";
        }
        // As in getDeliveryStatus, position -1 falls back to the first item, and the status is
        // lower-cased before it is returned.
        OrderStatus item = (OrderStatus) orderStatusAdapter.getItem(orderStatusSpinner.getSelectedItemPosition() == -1 ? 0 : orderStatusSpinner.getSelectedItemPosition());
        return item == null ? "" : item.getStatus().toLowerCase();
    }

    public String getPriceSorting() {
        return priceSortingOrder;
    }

    public String getSearchQuery() {
        return searchEditText.getText().toString();
    }

    public String getStartDate() {
        String text = dateRangeText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.split(" - ")[0];
    }

    public SearchState getState() {
        return state;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public int getLayoutRes() {
        return R.layout.layout_search_date_filter;
    }

    @Override
    public void onDateSet(com.borax12.materialdaterangepicker.date.DatePickerDialog dialog, int startYear, int startMonthOfYear, int startDayOfMonth,
                  int endYear, int endMonthOfYear, int endDayOfMonth) {

        // True when the end falls before the start, compared by year, then month, then day. For
        // example same year, start month 5 day 20 and end month 5 day 3 gives true, so a takes the
        // end and b the start and the range always reads earliest first.
        boolean inverse = endYear < startYear || endYear == startYear && (endMonthOfYear < startMonthOfYear || endMonthOfYear == startMonthOfYear && endDayOfMonth < startDayOfMonth);

        String start = DateFormatHelper.formatDate(startYear, startMonthOfYear, startDayOfMonth);
        String end = DateFormatHelper.formatDate(endYear, endMonthOfYear, endDayOfMonth);
        String a = inverse ? end : start;
        String b = inverse ? start : end;

        timber.log.Timber.i("%s -> %s", a, b);
        setDateRangeText(a, b);
        // FILTER is provisional: it becomes SEARCH_FILTER if a query is already typed.
        state = SearchState.FILTER;

        // Only one listener is called: the combined one when a query exists, otherwise
        // dateSetListener with just the range.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            state = SearchState.SEARCH_FILTER;
            if (searchDateRangeListener != null)
                searchDateRangeListener.onSearchDateRange(getSearchQuery(), a, b);
        } else {
            if (dateSetListener != null) dateSetListener.onDateSet(a, b);
        }
    }

    /**
     * Opens the range picker preset to today, and its result arrives in onDateSet(). getActivity() must
     * not return null here. dateClickListener is notified after the dialog is shown.
     */
    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        RangePickerDialog datePickerDialog = RangePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        datePickerDialog.cancelColor = Color.WHITE;
        Button cancelButton = datePickerDialog.cancelButton;
        // cancelButton can be null at this point, hence the guard; cancelColor is set either way.
        if (cancelButton != null) {
            cancelButton.setTextColor(Color.WHITE);
        }
        // Caps the selectable range at today.
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setRangeEnabled(true);
        datePickerDialog.show(getActivity().getFragmentManager(), "TAG");
        if(dateClickListener != null) {
            dateClickListener.onClick(v);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; other actions return false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString();
            // An empty query just hides the keyboard and leaves state untouched.
            if (TextUtils.isEmpty(query)) {
                ViewUtils.hideKeyboard(getActivity());
                return true;
            }
            state = SearchState.SEARCH;
            // A shown range makes this a combined search, with the range read back out of the date
            // text.
            if (!TextUtils.isEmpty(dateRangeText.getText())) {
                state = SearchState.SEARCH_FILTER;
                if (searchDateRangeListener != null)
                    searchDateRangeListener.onSearchDateRange(query, getStartDate(), getEndDate());
            } else {
                if (searchEnteredListener != null) searchEnteredListener.onSearchEntered(query);
            }
            return true;
        }
        return false;
    }

    /**
     * Required by TextWatcher; the work happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only emptying the box has an effect. With a date range shown, state becomes FILTER and
     * dateSetListener receives that range; otherwise state becomes IDLE and searchEnteredListener
     * receives an empty string. Other edits wait for the search action.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            if (!TextUtils.isEmpty(dateRangeText.getText())) {
                state = SearchState.FILTER;
                if (dateSetListener != null) dateSetListener.onDateSet(getStartDate(), getEndDate());
            } else {
                state = SearchState.IDLE;
                if (searchEnteredListener != null) searchEnteredListener.onSearchEntered("");
            }
        }
    }

    /**
     * Looks up and shows the radio group, whose changes go through a SearchFilterListener bound to
     * this view; the listener is stored after the wiring.
     */
    public void setOnClientSelectedListener(ClientSelectedListener listener) {
        clientRadioGroup = (RadioGroup) findViewById(R.id.radio);
        clientRadioGroup.setVisibility(View.VISIBLE);
        clientRadioGroup.setOnCheckedChangeListener(new SearchFilterListener(this));
        clientListener = listener;
    }

    public void setOnDateClickListener(View.OnClickListener listener){
        dateClickListener = listener;
    }

    public void setOnDateSetListener(DateSetListener listener) {
        dateSetListener = listener;
    }

    /**
     * Shows the delivery container and spinner, fills a new adapter with the status list, then
     * attaches the selection handler; a second call replaces the adapter.
     */
    public void setOnDeliverySelectedListener(DeliverySelectedListener listener) {
        deliveryListener = listener;
        findViewById(R.id.cv_delivery_spinner).setVisibility(View.VISIBLE);
        deliverySpinner = (Spinner) findViewById(R.id.delivery_spinner);
        deliverySpinner.setVisibility(View.VISIBLE);
        deliveryAdapter = new DeliveryStatusSpinnerAdapter();
        deliverySpinner.setAdapter(deliveryAdapter);
        deliveryAdapter.replaceItems(DeliveryStatus.getStatusList(getContext()));
        deliverySpinner.setOnItemSelectedListener(new StatusFilterListener(this));
    }

    public void setOnSearchDateRangeListener(SearchDateRangeListener listener) {
        searchDateRangeListener = listener;
    }

    public void setOnSearchEnteredListener(SearchEnteredListener listener) {
        searchEnteredListener = listener;
    }

    /**
     * Follows the delivery setter, but first selects the index that indexOf reports for
     * OrderStatusPredicate.instance, before the item listener is attached.
     */
    public void setOnStatusSelectedListener(StatusSelectedListener listener) {
        orderStatusSpinner = (Spinner) findViewById(R.id.spinner);
        orderStatusSpinner.setVisibility(View.VISIBLE);
        orderStatusAdapter = new OrderStatusSpinnerAdapter();
        orderStatusSpinner.setAdapter(orderStatusAdapter);
        orderStatusAdapter.replaceItems(OrderStatus.getStatusList(getContext()));
        orderStatusSpinner.setSelection(orderStatusAdapter.indexOf(OrderStatusPredicate.instance));
        orderStatusSpinner.setOnItemSelectedListener(new OrderFilterListener(this));
        statusListener = listener;
    }

    /**
     * The listener must be an AdsTabListener. The cast happens only inside callback onTabSelected, so a wrong
     * type fails there, not here.
     */
    public void setOnTabSelectedListener(TabSelectedListener listener) {
        tabLayout.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        dateRangeText.setPadding(0, ViewUtils.convertDpToPixel(10), 0, ViewUtils.convertDpToPixel(2));
        // Titles are string resources applied by tab index, in tab order.
        int tabIcons[] = {R.string.ads_link, R.string.broadcast_history};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.item_tab_ads_broadcast);
            // requireNonNull fails fast if the custom view is missing; the next line reads it
            // again without that check.
            Objects.requireNonNull(tabLayout.getTabAt(i).getCustomView()).setPadding(0, 0, 0, 0);
            ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title)).setText(tabIcons[i]);
        }
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 swaps in the main adapter and hands the list to scrollPaginator; tab 1
                // detaches the paginator, uses itemAdapter and loads from page 1.
                if (tab.getPosition() == 0) {
                    // The scrollListener removed here is the one tab 1 adds, so switching back and
                    // forth does not stack scroll listeners.
                    AdsTabListener adsTabListener = (AdsTabListener) listener;
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView.removeOnScrollListener(adsTabListener.adsFragment.fabHelper);
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView.removeOnScrollListener(adsTabListener.adsFragment.scrollListener);
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView.setAdapter(adsTabListener.adsFragment.adapter);
                    adsTabListener.adsFragment.scrollPaginator.setRecyclerView(((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView);
                    adsTabListener.adsFragment.resetPage();
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).fab.hide();
                } else if (tab.getPosition() == 1) {
                    AdsTabListener adsTabListener = (AdsTabListener) listener;
                    adsTabListener.adsFragment.scrollPaginator.setRecyclerView(null);
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView.setAdapter(adsTabListener.adsFragment.itemAdapter);
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).recyclerView.addOnScrollListener(adsTabListener.adsFragment.scrollListener);
                    // currentPage is a static field on AdsFragment, so this reset is shared by
                    // every instance, and it happens before loadAds runs.
                    AdsFragment.currentPage = 1;
                    adsTabListener.adsFragment.loadAds();
                    ((AdsFragmentBinding) adsTabListener.adsFragment.binding).fab.show();
                }
            }
        };
        // Each call builds a new anonymous listener, so the contains check in addOnTabSelectedListener never finds an earlier
        // call's instance, and a second call adds a second entry.
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    public void setStockSortingListener(StockSortingListener listener) {
        stockSortingListener = listener;
        if (filterIcon.getVisibility() != View.VISIBLE) {
            filterIcon.setVisibility(View.VISIBLE);
        }
        // Each tap builds a new popup menu whose item clicks go to a FilterMenuItemClickListener
        // bound to this view.
        filterIcon.setOnClickListener(view -> showStockMenu(view));
    }

    /**
     * Shows the title, which setOnTabSelectedListener hides.
     */
    public void setTitle(int titleRes) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(titleRes);
    }

    /**
     * Only the two keys hide the category, sub-category, date and filter controls; any other value
     * leaves the layout unchanged, and a null value throws NullPointerException from the switch.
     */
    public void setToggleUi(String toggle) {
        switch (toggle) {
            case "view_all_shops":
            case "promo":
                categorySpinner.setVisibility(GONE);
                subCategorySpinner.setVisibility(GONE);
                dateRangeText.setVisibility(GONE);
                filterIcon.setVisibility(GONE);
                dateRangeIcons.setVisibility(GONE);
                break;

        }
    }

    // Callback classes
    @FunctionalInterface
    public interface DateSetListener {

        /**
         * Receives the range earliest first, as onDateSet orders it.
         */
        void onDateSet(String startDate, String endDate);
    }

    @FunctionalInterface
    public interface DeliverySelectedListener {

        void onDeliverySelected(String deliveryStatus);
    }

    @FunctionalInterface
    public interface SearchDateRangeListener {
        /**
         * Called when both a query and a range are present.
         */
        void onSearchDateRange(String query, String start, String end);
    }

    @FunctionalInterface
    public interface SearchEnteredListener {
        /**
         * Also called with an empty string when the box is cleared with no range shown.
         */
        void onSearchEntered(String query);
    }

    public interface SearchListener {
    }

    public interface StatusSelectedListener {
    }

    /**
     * IDLE has neither query nor range, SEARCH only a query, FILTER only a range, SEARCH_FILTER
     * both.
     */
    public enum SearchState {
        IDLE, SEARCH, FILTER, SEARCH_FILTER
    }

    /**
     * Declares no methods; setOnTabSelectedListener relies on the concrete AdsTabListener instead.
     */
    public interface TabSelectedListener {
    }

    public interface ClientSelectedListener {
    }

    public interface StockSortingListener {
        void onSortingChanged();
    }

    public interface FilterListener {
    }
}
