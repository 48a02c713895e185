/*
 * Turns filter and selection events into LiveData that a dashboard screen observes, each through
 * switchMap or map. The customer list, daily activity and retention each re-query ApiService
 * whenever their trigger emits, and report failures into the shared errorMessage. Adapter
 * callbacks only store the tapped profile for the derived values to expose. applyFilter keeps the
 * list filter and the chart's month-status pair in step.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.media.util.DateFormatHelper
import app.model.CustomerFilter
import app.model.RetentionReport
import app.model.response.CustomerProfile
import app.model.response.DailyUserActivity
import app.model.response.PagingResponse
import app.repository.ApiService
import app.ui.adapter.CustomerAdapter
import app.util.mergeLiveData

class DashboardViewModel(
    private val accountId: Long,
    private val branchId: Long,
    private val defaultFilter: CustomerFilter,
    private val repository: ApiService
) : BaseViewModel(), CustomerAdapter.CustomerListener {

    @JvmField val currentFilter = SingleLiveEvent<CustomerFilter>()
    /**
     * Also reloads customerList, but unlike currentFilter it changes neither the chart triggers
     * nor isCustomerLoading.
     */
    @JvmField val pendingFilter = SingleLiveEvent<CustomerFilter>()
    private val selectedCustomer = SingleLiveEvent<CustomerProfile>()
    private val selectedRecord = SingleLiveEvent<CustomerProfile>()
    private val selectedDetail = SingleLiveEvent<CustomerProfile>()
    /**
     * Month and status for the daily chart; this class only ever sets the status to "all",
     * "confirm" or a filter's status.
     */
    @JvmField val monthStatusFilter = SingleLiveEvent<Pair<String?, String>>()
    @JvmField val retentionFilter = SingleLiveEvent<String>()

    val customerList: LiveData<PagingResponse<CustomerProfile>> = mergeLiveData(currentFilter, pendingFilter).switchMap { filter ->
        repository.getCustomerList(
            branchId,
            filter?.month,
            filter?.status,
            errorMessage::postValue
        )
    }

    val dailyUserActivity: LiveData<List<DailyUserActivity>> = monthStatusFilter.switchMap {
        val (month, status) = it
        repository.getDailyUserActivity(branchId, month, status, errorMessage::postValue)
    }

    val userRetention: LiveData<RetentionReport> = retentionFilter.switchMap {
        repository.getUserRetention(accountId, it, errorMessage::postValue)
    }

    val facebookLink: LiveData<String> = selectedCustomer.map {
        "https://www.facebook.com/${it.link}"
    }

    /**
     * Pairs the profile from onCustomerDelete with its creation date, converted from the
     * dd-MMM-yyyy pattern to yyyy-MM.
     */
    val recordsWithMonth: LiveData<Pair<CustomerProfile, String>> = selectedRecord.map {
        it to DateFormatHelper.reformatDate(it.createdAt.toString(), "dd-MMM-yyyy", "yyyy-MM")
    }

    val selectedDetailLive: LiveData<CustomerProfile> = selectedDetail.map {
        it
    }

    // Loading flags: true once a request is triggered, false when it returns or an error arrives
    val isCustomerLoading: LiveData<Boolean> = mergeLiveData(
        currentFilter.map { true },
        errorMessage.map { false },
        customerList.map { false }
    )

    /**
     * errorMessage is shared, so an error from any request clears this flag and the other two as
     * well.
     */
    val isDailyUserLoading: LiveData<Boolean> = mergeLiveData(
        monthStatusFilter.map { true },
        errorMessage.map { false },
        dailyUserActivity.map { false }
    )

    val isRetentionLoading: LiveData<Boolean> = mergeLiveData(
        retentionFilter.map { true },
        errorMessage.map { false },
        userRetention.map { false }
    )

    init {
        // Setting both triggers here starts the chart and retention requests as soon as the model
        // exists, while the customer list waits until a filter is set.
        monthStatusFilter.value = defaultFilter.month to "all"
        retentionFilter.value = "all"
    }

    override fun onCustomerClick(data: CustomerProfile) {
        selectedCustomer.value = data
    }

    override fun onCustomerEdit(data: CustomerProfile) {
        selectedDetail.value = data
    }

    override fun onCustomerDelete(data: CustomerProfile) {
        selectedRecord.value = data
    }

    fun applyFilter(filter: CustomerFilter) {
        if (filter.month != null) {
            // This check runs before currentFilter is replaced below; if the order were reversed,
            // the months would always be equal and the chart would never reload. A filter that
            // repeats the current month leaves the chart's status as it is.
            if (filter.month != currentFilter.value?.month)
                monthStatusFilter.value = filter.month to "all"
        } else if (filter.status != null) {
            monthStatusFilter.value = null to filter.status
        } else {
            monthStatusFilter.value = null to "all"
        }
        currentFilter.value = filter
    }

    /**
     * Reloads the daily activity of the current month for confirmed customers only, or for all.
     */
    fun toggleDailyUserActivityChart(activeOnly: Boolean) {
        // If no pair has been set yet, first is null, so the month sent is null.
        monthStatusFilter.value = monthStatusFilter.value?.first to if (activeOnly) "confirm" else "all"
    }
}
