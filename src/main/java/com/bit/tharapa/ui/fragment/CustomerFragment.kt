/*
 * Shows a customer list with retention and daily-activity charts, all driven by a
 * DashboardViewModel. setupViews builds the list, search box and status spinner. onActivityCreated
 * then creates the view model with a filter for the current month and status "all", and attaches
 * observers and listeners. The spinner and the month picker both turn the user's choice into a
 * CustomerFilter of month plus lowercased status, pass it to applyFilter, and collapse the search
 * box. isAllCustomerFocused decides whether spinner choices keep the month. The view model must
 * exist before any of these callbacks fire.
 */
package com.bit.tharapa.ui.fragment

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bit.tharapa.R
import app.databinding.CustomerFragmentBinding
import app.model.CustomerFilter
import app.ui.listeners.PageNavActivity
import app.ui.adapter.CustomerAdapter
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.CustomerChartObserver
import app.ui.callbacks.CustomerDialogObserver
import app.ui.callbacks.CustomerErrorObserver
import app.ui.callbacks.CustomerFocusListener
import app.ui.callbacks.CustomerListObserver
import app.ui.callbacks.CustomerProgressObserver
import app.ui.callbacks.CustomerRefreshObserver
import app.ui.callbacks.CustomerRetentionObserver
import app.ui.callbacks.CustomerSearchListener
import app.ui.callbacks.CustomerSearchQueryListener
import app.ui.callbacks.CustomerToggleListener
import app.ui.callbacks.OrderHistoryObserver
import app.ui.callbacks.ProgressObserver
import app.ui.callbacks.QrScanClickListener
import app.ui.callbacks.ScanResultCallback
import app.ui.callbacks.SuggestionClickListener
import app.ui.callbacks.SwipeRefreshListener
import app.ui.callbacks.UrlOpenObserver
import app.ui.scroll.AppBarScrollListener
import app.ui.viewholder.DateChartViewHolder
import app.ui.viewholder.UserActivityChartHolder
import com.bit.tharapa.ui.customview.MonthPickerView
import app.viewmodel.DashboardViewModel
import app.viewmodel.DashboardViewModelFactory
import app.media.util.Debouncer
import com.google.android.material.button.MaterialButtonToggleGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the month picker's listener so that picks from monthPicker arrive in
 * onMonthYearSelected once it is registered in onActivityCreated.
 */
class CustomerFragment : BaseBindingFragment<ViewBinding>(), MonthPickerView.OnMonthYearListener {

    lateinit var viewModel: DashboardViewModel
    lateinit var adapter: CustomerAdapter
    lateinit var retentionHolder: DateChartViewHolder
    lateinit var dailyActivityHolder: UserActivityChartHolder
    val debouncer = Debouncer(900)
    var transitionPending = true
    /**
     * When true, spinner choices filter by status alone with a null month; onMonthYearSelected
     * sets it back to false when it clears focus from allCustomer.
     */
    var isAllCustomerFocused = false

    companion object {
        const val PAGE_SIZE_UNUSED = 0
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; returned results go to ScanResultCallback.
     */
    val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScanResultCallback(this)::onActivityResult)

    /**
     * The cast holds because inflateBinding always returns a CustomerFragmentBinding.
     */
    private val fragmentBinding: CustomerFragmentBinding
        get() = binding as CustomerFragmentBinding

    /**
     * Shows the message as a long toast; requireContext throws if the fragment is no longer
     * attached.
     */
    override fun onResult(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the root view to the fragment machinery rather than
        // adding it to the container here.
        return CustomerFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as AppCompatActivity
        activity.getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.menu_customer)
        }

        retentionHolder = DateChartViewHolder(fragmentBinding.cardRetention)
        dailyActivityHolder = UserActivityChartHolder(fragmentBinding.cardDailyActivity)
        adapter = CustomerAdapter()
        fragmentBinding.recyclerView.setHasFixedSize(true)
        fragmentBinding.recyclerView.addOnScrollListener(
            AppBarScrollListener(fragmentBinding.appbar)
        )
        // Safe cast: if the RecyclerView has no LinearLayoutManager, the divider falls back to
        // vertical orientation.
        val linearLayoutManager =
            fragmentBinding.recyclerView.layoutManager as? LinearLayoutManager
        fragmentBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager?.orientation ?: LinearLayoutManager.VERTICAL
            )
        )
        fragmentBinding.recyclerView.adapter = adapter

        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        fragmentBinding.searchView.apply {
            isQueryRefinementEnabled = true
            // Suggestions and search configuration come from the searchable metadata of the host
            // activity's component.
            setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            setOnSuggestionListener(SuggestionClickListener(this))
            setOnQueryTextListener(CustomerSearchListener(this@CustomerFragment))
            setOnCloseListener(CustomerSearchQueryListener(this@CustomerFragment))
        }

        // This local deliberately shadows the CustomerAdapter field, so inside the apply block
        // below the spinner gets the status ArrayAdapter while the list keeps the customer
        // adapter.
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.customer_status,
            R.layout.item_customer_status_spinner,
        )

        fragmentBinding.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    val selectedStatus: String = parent.getItemAtPosition(position) as String
                    // Status keys are the lowercased labels, so a label such as "Active" is sent
                    // as "active", matching the lowercase "all" used for the default filter.
                    val statusKey = selectedStatus.lowercase(Locale.getDefault())
                    // While the all-customer view is focused, the month is dropped so the status
                    // applies across all months; otherwise the month picker's current value is
                    // kept.
                    if (isAllCustomerFocused) {
                        viewModel.applyFilter(
                            CustomerFilter(
                                month = null,
                                status = statusKey
                            )
                        )
                    } else {
                        viewModel.applyFilter(
                            CustomerFilter(
                                month = fragmentBinding.monthPicker.selectedMonthYear,
                                status = statusKey
                            )
                        )
                    }
                    // Any open search is closed so its query does not linger over the newly
                    // filtered list.
                    collapseSearch()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Formats today as four-digit year, dash, two-digit month; Locale.US keeps ASCII digits
        // whatever the device locale is.
        val nowMonth  = SimpleDateFormat(
            "yyyy-MM",
            Locale.US
        ).format(Date())

        val filter = CustomerFilter(
            month = nowMonth,
            status = "all",
        )

        // The provider is scoped to this fragment, so the factory and its default filter are used
        // only when no DashboardViewModel exists yet. Casting the host to PageNavActivity throws
        // if the fragment sits in any other activity.
        viewModel = ViewModelProvider(
            this, DashboardViewModelFactory(
                accountId = (requireActivity() as PageNavActivity).selectedPageId,
                branchId = (requireActivity() as PageNavActivity).shopId,
                defaultFilter = filter,
                repository = repository
            )
        )[DashboardViewModel::class.java]

        // Consumed data
        viewModel.customerList.observe(viewLifecycleOwner, CustomerListObserver(this))
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and no duplicates pile up when it is recreated.
        viewModel.dailyUserActivity.observe(viewLifecycleOwner, CustomerChartObserver(this))
        viewModel.userRetention.observe(viewLifecycleOwner, CustomerRetentionObserver(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, CustomerErrorObserver(this))
        viewModel.isCustomerLoading.observe(viewLifecycleOwner, CustomerRefreshObserver(this))
        viewModel.facebookLink.observe(viewLifecycleOwner, UrlOpenObserver(this))
        viewModel.recordsWithMonth.observe(viewLifecycleOwner, OrderHistoryObserver(this))
        viewModel.selectedDetailLive.observe(viewLifecycleOwner, CustomerDialogObserver(this))
        viewModel.isDailyUserLoading.observe(viewLifecycleOwner, CustomerProgressObserver(this))
        viewModel.isRetentionLoading.observe(viewLifecycleOwner, ProgressObserver(this))

        // Manual interactions
        fragmentBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(viewModel))
        fragmentBinding.monthPicker.setMonthYearListener(this)
        // Here the field CustomerAdapter is meant, not the spinner adapter, so item events from
        // the list go straight to the view model.
        adapter.listener = viewModel
        // The toggle listener is kept in a property so onMonthYearSelected can remove and re-add
        // the same instance.
        fragmentBinding.toggleButtonActivity.addOnButtonCheckedListener(activityToggleListener)
        fragmentBinding.toggleButtonRetention.addOnButtonCheckedListener(CustomerToggleListener(this))
        fragmentBinding.allCustomer.setOnFocusChangeListener(CustomerFocusListener(this))
        fragmentBinding.ivScanner.setOnClickListener(QrScanClickListener(this))
    }

    override fun onMonthYearSelected(monthAndYear: String) {
        // The spinner's current status is reused, so changing the month keeps the chosen status.
        val status = fragmentBinding.spinner.selectedItem as String
        viewModel.applyFilter(
            CustomerFilter(
                month = monthAndYear,
                status = status.lowercase(Locale.getDefault())
            )
        )
        collapseSearch()
        // Picking a month leaves the all-customer mode, so the focus and the flag are cleared
        // together to keep later spinner filters month-based.
        if (fragmentBinding.allCustomer.isFocused) {
            fragmentBinding.allCustomer.clearFocus()
            isAllCustomerFocused = false
        }
        // The listener is detached while the toggle is reset to all activity, so the programmatic
        // check does not call toggleDailyUserActivityChart; it is re-attached right after.
        fragmentBinding.toggleButtonActivity.removeOnButtonCheckedListener(activityToggleListener)
        fragmentBinding.toggleButtonActivity.check(R.id.button_all_activity)
        fragmentBinding.toggleButtonActivity.addOnButtonCheckedListener(activityToggleListener)
    }

    /**
     * Collapse the search view
     */
    fun collapseSearch() {
        // Acts only when the search view is expanded; an already iconified view is left alone.
        if (!fragmentBinding.searchView.isIconified) {
            fragmentBinding.searchView.clearFocus()
            // Replacing the text with an empty string notifies the query listener of the change
            // before the view is iconified.
            fragmentBinding.searchView.setQuery("", true) // Clears the query text
            fragmentBinding.searchView.isIconified = true
        }
    }

    /**
     * Toggle listener for button toggle
     */
    val activityToggleListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Only check events are handled; unchecking and any other button ids do nothing,
                // so each change makes exactly one chart call.
                when (checkedId) {
                    R.id.button_active_user -> {
                        viewModel.toggleDailyUserActivityChart(true)
                    }

                    R.id.button_all_activity -> {
                        viewModel.toggleDailyUserActivityChart(false)
                    }
                }
            }
        }
}
