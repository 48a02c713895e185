/*
 * Shows a paged, filterable list of stock items for the page selected in the host activity, with
 * swipe refresh, edit, delete and a multi-selection that drives a create button. Every filter
 * event follows the same steps: re-enable the paginator, show loading, then call one of four
 * request builders. Those builders are loadStocks, loadByStockName, fetchStocksByDate and
 * fetchStocksByQuery, and each fills a StockListRequest from the search view's category,
 * sub-category, in-stock and price-sort values before handing it to fetchStocks. The paginator
 * calls back into loadPage, which picks the builder from the search view's state. onAttach
 * requires the host to implement OnActionListener, and selectedPageId is read through a cast to
 * EcommerceActivity. Most methods use the adapter and paginator, which exist only once
 * onViewCreated has run.
 */
package com.bit.tharapa.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.StockFormActivity;
import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.dialog.StockDetailBottomSheet;

import app.request.StockListRequest;
import app.databinding.FragmentStockBinding;
import app.listener.Searchable;
import app.media.util.Throttle;
import app.model.StockItem;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.adapter.CategorySpinnerAdapter;
import app.ui.adapter.StockListAdapter;
import app.ui.adapter.SubCategorySpinnerAdapter;
import app.ui.scroll.AppBarScrollListener;
import app.ui.scroll.PagingScrollListener;
import app.ui.businessinfo.SearchFilterObserver;
import app.ui.businessinfo.SubCategoryFilterListener;
import app.ui.businessinfo.FilterSelectionObserver;
import app.ui.callbacks.AddStockLinkClickListener;
import app.ui.callbacks.BaseBindingFragment;
import app.ui.callbacks.DialogShowListener;
import app.ui.callbacks.StockCancelListener;
import app.ui.callbacks.StockDeleteClickListener;
import app.ui.callbacks.StockDialogShowListener;
import app.ui.callbacks.StockDismissCallbackListener;
import app.ui.callbacks.StockItemCallback;
import app.ui.callbacks.StockListCallback;
import app.ui.callbacks.StockListFocusListener;
import app.ui.callbacks.StockListObserver;
import app.ui.callbacks.StockLoadObserver;
import app.ui.callbacks.StockSaveCallback;
import app.ui.callbacks.ToastRunnable;
import app.ui.listeners.PageNavActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockListFragment extends BaseBindingFragment<FragmentStockBinding> implements Searchable, View.OnClickListener,
        SearchFilterView.SearchEnteredListener, SwipeRefreshLayout.OnRefreshListener, SearchFilterView.DateSetListener,
        SearchFilterView.SearchDateRangeListener, AlertDialogThemeProvider, PagingScrollListener.PageSource,
        SearchFilterView.SearchListener
{

    public final String tag = getClass().getSimpleName();

    /**
     * Callbacks the host activity must provide. This class itself calls only
     * onSelectionModeChanged: true while 1 to 10 stocks are selected, false otherwise.
     */
    public interface OnActionListener
    {
        void onLoadPage(int pageNo);

        void onPageReset();

        void onPageEmpty();

        void onSelectionModeChanged(boolean selectionMode);

        void onSelectionCleared();
    }

    /**
     * Created in onViewCreated and null before it, so no load or selection method may run earlier.
     */
    public StockListAdapter stockAdapter;
    public PagingScrollListener paginator;


    /**
     * Set in onAttach and reset to null in onDetach, which is why every use is null-checked.
     */
    public OnActionListener listener;

    public StockDetailBottomSheet stockDetailSheet;
    /**
     * Checked stocks in the order they were checked. onStockChecked adds and removes entries and
     * clearSelection empties the list; its size decides whether the create button is visible.
     */
    public final List<StockItem> selectedStocks = new ArrayList<>();
    /** False until the category spinner's first (initial) selection callback has been skipped. */
    public boolean initialized;
    /**
     * Result messages go through this throttle in onResult instead of being shown directly as
     * toasts.
     */
    public final Throttle throttle = new Throttle(1000L);
    public boolean hasMore;
    public boolean isPending = false;
    public boolean firstPageLoad = true;
    public static final int DEFAULT_VALUE = 0;


    public StockListFragment() {
        // Required empty public constructor
    }


    /**
     * A pull-to-refresh first clears the search filter and then reloads through loadStocks at the
     * paginator's current page count. When the host is a PageNavActivity, it is also asked to make
     * sure its pages are loaded.
     */
    @Override
    public void onRefresh() {
        binding.searchFilterView.reset();

        paginator.reEnable();

        loadStocks(paginator.getPageCount());

        if (requireActivity() instanceof PageNavActivity)
        {
            ((PageNavActivity) requireActivity()).ensurePagesLoaded();
        }
    }


    @Override
    public FragmentStockBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment returns the inflated root and the framework
        // attaches it.
        return FragmentStockBinding.inflate(inflater, container, false);
    }


    /**
     * Fails fast when the host does not implement OnActionListener. Later calls still null-check
     * listener because onDetach() sets it back to null.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof OnActionListener)
        {
            listener = (OnActionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnActionListener");

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        stockAdapter = new StockListAdapter(requireActivity(), this);

        // This fragment is passed as the paginator's PageSource; the other constructor values are
        // used as given.
        paginator = new PagingScrollListener(10, 20, this, null);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Scrolling the list also drives the app bar, with StockItemCallback wrapping this
        // fragment.
        binding.recyclerView.addOnScrollListener(
                new AppBarScrollListener(binding.appbar, new StockItemCallback(this)));
        binding.recyclerView.setAdapter(stockAdapter);

        /* Setup Paging Scroll Listener */

        paginator.setRecyclerView(binding.recyclerView);

        // Only the create button is registered, so onClick treats any click as a request for the
        // link-name dialog.
        binding.btnCreateGallery.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.searchFilterView.setOnSearchEnteredListener(this);
        binding.searchFilterView.setOnDateSetListener(this);
        binding.searchFilterView.setOnSearchDateRangeListener(this);

        /* Attach the search filter to this page and wire up its category spinners. */

        SearchFilterView searchFilterView = binding.searchFilterView;
        // Throws ClassCastException if the host is not an EcommerceActivity.
        long pageId = ((EcommerceActivity) requireActivity()).selectedPageId;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        searchFilterView.searchListener = this;
        searchFilterView.pageId = pageId;
        searchFilterView.lifecycleOwner = lifecycleOwner;
        // Both category spinners are made visible here; this screen uses them as filters.
        searchFilterView.findViewById(R.id.cv_spinner_category).setVisibility(View.VISIBLE);
        searchFilterView.findViewById(R.id.cv_spinner_sub_category).setVisibility(View.VISIBLE);
        searchFilterView.categoryAdapter = new CategorySpinnerAdapter();
        searchFilterView.categorySpinner.setAdapter(searchFilterView.categoryAdapter);
        searchFilterView.subCategoryAdapter = new SubCategorySpinnerAdapter();
        searchFilterView.subCategorySpinner.setAdapter(searchFilterView.subCategoryAdapter);
        // The adapters and the selection listener are all set before loadCategories runs on the
        // last line of this block, so category data reaches spinners that are already wired.
        searchFilterView.categoryAdapter.registerDataSetObserver(new SearchFilterObserver(searchFilterView));
        searchFilterView.categorySpinner.setOnItemSelectedListener(new SubCategoryFilterListener(searchFilterView));
        searchFilterView.subCategoryAdapter.registerDataSetObserver(new FilterSelectionObserver(searchFilterView));
        searchFilterView.loadCategories(pageId, lifecycleOwner);

        // Row events from the adapter are routed back to this fragment through StockListCallback.
        stockAdapter.listener = new StockListCallback(this);



        /* Sorting filter attaching into view. */

        binding.searchFilterView.setStockSortingListener(new SearchFilterView.StockSortingListener() {
            // A sort change reloads through loadPage rather than loadStocks, so the active filter
            // mode is kept and only the ordering of the results changes.
            @Override
            public void onSortingChanged() {
                paginator.reEnable();

                showLoading();

                loadPage(paginator.getPageCount());
            }
        });

    }

    /**
     * This method only ever makes the bar visible; hideLoading is the only place that hides it. If
     * the host is not a PageNavActivity, the bar is always shown.
     */
    public final void showLoading() {

        // The progress bar stays hidden only while the page list has not been loaded yet.
        boolean show = true;

        if (requireActivity() instanceof PageNavActivity)
        {
            boolean pagesLoaded = ((PageNavActivity) requireActivity()).pages != null;

            show = pagesLoaded;
        }

        if (show)
        {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }




    /**
     * A new date range restarts paging from the paginator's page count and loads through the
     * date-only request.
     */
    @Override
    public void onDateSet(String startDate, String endDate)
    {

        paginator.reEnable();

        showLoading();

        fetchStocksByDate(startDate, endDate, paginator.getPageCount());
    }

    /**
     * Called by the paginator for further pages and by the sort listener.
     */
    @Override
    public void loadPage(int page) {

        // Dispatch on the current filter mode of the search view.
        switch (binding.searchFilterView.getState().ordinal())
        {
            // Ordinals map as follows: 0 is the unfiltered list, 1 a name search, 2 a date range,
            // 3 a name plus a date range. Any other ordinal loads nothing. The mapping depends on
            // the declaration order of the state enum.
            case 0:
            {
                loadStocks(page);
                break;
            }
            case 1:
            {
                loadByStockName(binding.searchFilterView.getSearchQuery(), page);
                break;
            }
            case 2:
            {
                fetchStocksByDate(
                        binding.searchFilterView.getStartDate(),
                        binding.searchFilterView.getEndDate(),
                        page
                );
                break;
            }
            case 3: {
                fetchStocksByQuery(
                        binding.searchFilterView.getSearchQuery(),
                        binding.searchFilterView.getStartDate(),
                        binding.searchFilterView.getEndDate(),
                        page
                );
                break;
            }
        }
    }

    /**
     * Combined name and date search, started again from the paginator's page count.
     */
    @Override
    public void onSearchDateRange(String query, String startDate, String endDate)
    {

        paginator.reEnable();

        showLoading();

        fetchStocksByQuery(query, startDate, endDate, paginator.getPageCount());
    }

    /**
     * Name-only search, started again from the paginator's page count.
     */
    @Override
    public void onSearchEntered(String query) {
        paginator.reEnable();

        showLoading();

        loadByStockName(query, paginator.getPageCount());
    }

    @Override
    public boolean hasNext()
    {
        return hasMore;
    }

    /**
     * Clears both the full progress bar and the refresh spinner, and resets the paginator's
     * loading row, so a failed or empty page does not leave an indicator running.
     */
    @Override
    public void onResult(String message) {

        dismissProgress();
        hideLoading();

        paginator.loadingAdapter.onReset();

        throttle.runThrottled(new ToastRunnable(this, message));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the form opened by openStockForm (request code 1001) with
        // data is handled. The edited stock is read under the same key that openStockForm used to
        // send it.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                StockItem stock = data.getParcelableExtra("extra.stock_to_edit");

                replaceStock(stock);
            }
        }
    }

    /**
     * Finds the first adapter item whose id equals the given stock's id by linear search and swaps
     * it in, redrawing only that row. For example, with ids [4, 7, 9] and a stock with id 7,
     * position becomes 1 and row 1 is redrawn. If no id matches, nothing changes.
     */
    public final void replaceStock(StockItem stock)
    {

        int position = -1;

        for (int i = 0; i < stockAdapter.items.size(); i++)
        {
            if (stockAdapter.items.get(i).getId() == stock.getId())
            {
                position = i;
                break;
            }
        }

        if (position != -1)
        {
            stockAdapter.items.set(position, stock);
            stockAdapter.notifyItemChanged(position);
        }
    }


    /**
     * Hides any progress left from an earlier load, then calls loadStocks when getItemCount() returns 0.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        hideLoading();

        if (stockAdapter.getItemCount() == 0)
        {
            loadStocks(paginator.getPageCount());
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Closes any progress dialog so it does not outlive the visible fragment.
        dismissProgress();
    }


    /**
     * Builds and shows the dialog that asks for an ads link name; the Create button hands the
     * EditText to AddStockLinkClickListener.
     */
    @Override
    public void onClick(View view) {

        final EditText editText = new EditText(getContext());



        Drawable searchBackground = getResources().getDrawable(R.drawable.bg_adslink_input);
        editText.setBackground(searchBackground);

        editText.setSingleLine();
        editText.setPadding(20, 20, 20, 20);

        // The EditText is wrapped in a FrameLayout because its left and right margins only take
        // effect through a parent's layout params.
        FrameLayout viewContainer = new FrameLayout(requireContext());
        FrameLayout.LayoutParams editTextParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        editTextParams.leftMargin = horizontalMargin;
        editTextParams.rightMargin = horizontalMargin;

        editText.setLayoutParams(editTextParams);

        viewContainer.addView(editText);

        // Set the icon, title, message, custom view and buttons on the builder.
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = (com.google.android.material.dialog.MaterialAlertDialogBuilder) createDialogBuilder(requireContext());
        // The builder is cast to MaterialAlertDialogBuilder, so createDialogBuilder must return
        // one. An icon id of 0 means no icon.
        builder.setIcon(0);
        builder.setTitle("Ads Link Name");
        builder.setMessage("Fill your Ads link name in this box.");
        builder.setView(viewContainer);
        builder.setPositiveButton("Create", new AddStockLinkClickListener(this, editText));
        // A null listener makes Cancel simply dismiss the dialog.
        builder.setNeutralButton("Cancel", null);

        // Now create the dialog from the builder preset
        AlertDialog adsLinkDialog = builder.create();

        // Finally show the dialog on the screen
        adsLinkDialog.setOnShowListener(new DialogShowListener(adsLinkDialog));
        adsLinkDialog.show();


        // The focus listener is attached after show(), and requestFocus comes last, so the
        // listener is already in place when focus arrives.
        editText.setOnFocusChangeListener(new StockListFocusListener(adsLinkDialog));

        editText.requestFocus();


    }

    /**
     * Does nothing when no stock is selected, so the listener is not told about a mode change in
     * that case. Otherwise it resets the adapter's selection map, redraws every row, leaves
     * selection mode, empties the local list and hides the create button.
     */
    public final void clearSelection()
    {
        if (selectedStocks.size() > 0)
        {
            stockAdapter.selectedStocks = new HashMap<>();
            stockAdapter.notifyDataSetChanged();
            stockAdapter.setSelectionMode(false, null);
            selectedStocks.clear();
            hideCreateButton();

            if (listener != null) {
                listener.onSelectionModeChanged(false);
            }
        }
    }

    /**
     * When the only selected stock is being unchecked, the adapter leaves selection mode before
     * the list is updated. Unchecking uses remove(Object), which drops the first equal entry.
     */
    public void onStockChecked(boolean checked, StockItem stockItem)
    {

        if ((selectedStocks.size() == 1) && !checked)
        {
            stockAdapter.setSelectionMode(false, stockItem);
        }

        if (checked)
        {
            selectedStocks.add(stockItem);
            timber.log.Timber.i("StockList_Size - " + selectedStocks.size());

            for (int i = 0; i < selectedStocks.size(); i++)
            {
                timber.log.Timber.i("Stock_Name - %s", selectedStocks.get(i).getName());
            }
        }
        else
        {
            selectedStocks.remove(stockItem);
            timber.log.Timber.i("StockList_Size - " + selectedStocks.size());

            for (int i = 0; i < selectedStocks.size(); i++)
            {
                timber.log.Timber.i("Stock_Name - %s", selectedStocks.get(i).getName());
            }
        }

        // The create button shows for 1 to 10 selections. For example, checking an 11th stock
        // keeps it in the list, shows the limit toast, hides the button and reports false;
        // unchecking any one stock brings the count back to 10 and shows the button again.
        if ((selectedStocks.size() >= 1) && (selectedStocks.size() <= 10))
        {
            binding.btnCreateGallery.setVisibility(View.VISIBLE);

            if (listener != null) {
                listener.onSelectionModeChanged(true);
            }
            else {
                timber.log.Timber.i("Checked_value_null");
            }
        }
        else
        {
            // Limit check.
            if (selectedStocks.size() > 10)
            {
                Toast.makeText(getContext(), "Gallery count exceeds limit!", Toast.LENGTH_SHORT).show();
            }

            hideCreateButton();


            if (listener != null) {
                listener.onSelectionModeChanged(false);
            }
            else {
                timber.log.Timber.i("Checked_value_null");
            }
        }
    }

    public final void hideCreateButton() {
        // GONE, so the button frees its layout space while hidden.
        binding.btnCreateGallery.setVisibility(View.GONE);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    public final void hideLoading() {

        // Hides both kinds of indicator: the full progress bar and the pull-to-refresh spinner.
        binding.progressBar.setVisibility(View.GONE);

        if (binding.swipeRefresh.isRefreshing())
        {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /* Loading initial items. */
    public final void loadStocks(int page)
    {
        // Plain list request: no name and no dates, only the search view's category, stock and
        // price filters.
        String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);

        StockListRequest request = new StockListRequest();

        request.setFbPageId(pageId);
        request.setCategoryId(binding.searchFilterView.getCategoryId());
        request.setSubCategoryId(binding.searchFilterView.getSubCategoryId());
        request.setInStock(binding.searchFilterView.getFilterInStock());
        request.setOrderByPrice(binding.searchFilterView.getPriceSorting());

        // The full progress bar is considered only when getItemCount() is 0, and it is skipped while
        // swipeRefresh.isRefreshing() is set.
        if (stockAdapter.getItemCount() == 0)
        {
            if (!binding.swipeRefresh.isRefreshing())
            {
                showLoading();
            }
        }

        fetchStocks(page, request);
    }

    public final void loadByStockName(String query, int page)
    {
        // Same as loadStocks plus the stock name, with no date range.
        String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);

        StockListRequest request = new StockListRequest();

        request.setFbPageId(pageId);
        request.setStockName(query);
        request.setCategoryId(binding.searchFilterView.getCategoryId());
        request.setSubCategoryId(binding.searchFilterView.getSubCategoryId());
        request.setInStock(binding.searchFilterView.getFilterInStock());
        request.setOrderByPrice(binding.searchFilterView.getPriceSorting());

        fetchStocks(page, request);
    }


    public final void fetchStocksByDate(String startDate, String endDate, int page)
    {
        // Same as loadStocks plus the from and to dates.
        String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);

        StockListRequest request = new StockListRequest();

        request.setFbPageId(pageId);
        request.setFromDate(startDate);
        request.setToDate(endDate);
        request.setCategoryId(binding.searchFilterView.getCategoryId());
        request.setSubCategoryId(binding.searchFilterView.getSubCategoryId());
        request.setInStock(binding.searchFilterView.getFilterInStock());
        request.setOrderByPrice(binding.searchFilterView.getPriceSorting());

        fetchStocks(page, request);
    }

    public final void fetchStocksByQuery(String query, String startDate, String endDate, int page)
    {
        // Combines the name with the date range on top of the shared filters.
        String pageId = String.valueOf(((EcommerceActivity) requireActivity()).selectedPageId);

        StockListRequest request = new StockListRequest();

        request.setFbPageId(pageId);
        request.setFromDate(startDate);
        request.setToDate(endDate);
        request.setStockName(query);
        request.setCategoryId(binding.searchFilterView.getCategoryId());
        request.setSubCategoryId(binding.searchFilterView.getSubCategoryId());
        request.setInStock(binding.searchFilterView.getFilterInStock());
        request.setOrderByPrice(binding.searchFilterView.getPriceSorting());

        fetchStocks(page, request);
    }


    /**
     * Any page number up to 1 is observed with StockLoadObserver and larger ones with
     * StockListObserver. For example, page 1 goes to StockLoadObserver and page 2 to
     * StockListObserver. Each call adds a new observation tied to the view's lifecycle.
     */
    public final void fetchStocks(int pageNo, StockListRequest request) {

        repository.getStockList((pageNo), request, new StockSaveCallback(resultLiveData))
                .observe(getViewLifecycleOwner(), (pageNo > 1) ? new StockListObserver(this) : new StockLoadObserver(this));
    }


    /**
     * Looks up the stock in the adapter by id to get the dialog title, then passes the id to
     * StockDeleteClickListener for the OK button. Cancel and outside-cancel each get their own
     * listener.
     */
    public void confirmDelete(StockItem stock) {

        final long id = stock.getId();

        AlertDialog.Builder builder = createDialogBuilder(requireContext());

        StockItem match = null;

        for (StockItem stockItem : stockAdapter.items)
        {
            if (stockItem.getId() == id)
            {
                match = stockItem;
                break;
            }
        }

        // The title is the stock name passed through MDetect.getText.
        String stockName = me.myatminsoe.mdetect.MDetect.getText(String.valueOf(match.getName()));

        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = (com.google.android.material.dialog.MaterialAlertDialogBuilder) builder;
        dialogBuilder.setTitle(stockName);
        dialogBuilder.setMessage(R.string.sure_to_delete);
        dialogBuilder.setPositiveButton(android.R.string.ok, new StockDeleteClickListener(this, id));
        dialogBuilder.setNegativeButton(android.R.string.cancel, new StockDismissCallbackListener(null));
        dialogBuilder.setOnCancelListener(new StockCancelListener(null));
        AlertDialog deleteDialog = dialogBuilder.create();

        // handle dialog show
        deleteDialog.setOnShowListener(new StockDialogShowListener(deleteDialog));

        deleteDialog.show();

        if (deleteDialog.getWindow() != null) {
            WindowManager.LayoutParams wlp = deleteDialog.getWindow().getAttributes();
            // The animation style is written into the shown dialog window's attributes.
            wlp.windowAnimations = R.style.MaterialDialogAnimation;
        }

    }

    /**
     * Nothing happens when getActivity() returns null. Otherwise the form opens with request code 1001, and
     * the edited stock comes back in onActivityResult under the same "extra.stock_to_edit" key.
     */
    public void openStockForm(StockItem stockItem) {


        // EcommerceActivity is used through its PageNavActivity type. Both the selected page id
        // and the shop id are sent to the form.
        PageNavActivity activity = (EcommerceActivity) getActivity();

        if (activity != null)
        {
            long pageId = activity.selectedPageId;
            long fbPageId = activity.shopId;

            Intent stockForm = new Intent(getContext(), StockFormActivity.class);
            stockForm.putExtra("EXTRA_PAGE_ID", pageId);
            stockForm.putExtra("EXTRA_FB_PAGE_ID", fbPageId);
            stockForm.putExtra("extra.stock_to_edit", stockItem);

            startActivityForResult(stockForm, 1001, null);

            // The form slides up, while the current screen stays in place.
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.empty);

        }
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context context) {
        // Delegates to DialogFactory with this fragment as the theme provider. Both dialogs in
        // this class cast the result to MaterialAlertDialogBuilder.
        return DialogFactory.createAlertDialog(this, context);
    }
}
