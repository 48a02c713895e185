/*
 * Fetches analytics for a fixed date range, refetching through switchMap whenever either event
 * source posts, and derives a loading flag from inputs, errors and results.
 */
package app.viewmodel

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.repository.ApiService
import app.util.mergeLiveData

class AnalyticsViewModel(private val startDate:Long,
                         private val endDate:Long,
                         monthYear:String,
                         private val repository: ApiService):BaseViewModel(){
    @JvmField val monthYearInput= SingleLiveEvent<String>()
    @JvmField val reloadRequests=SingleLiveEvent<String>()
    val analytics=mergeLiveData(monthYearInput,reloadRequests)
            .switchMap {
                // The string posted by either source, a reload included, is passed as the
                // month-year argument.
                repository.getAnalyticsItems(startDate,endDate,it,
                        errorMessage::postValue) }

    val loading=mergeLiveData(
            monthYearInput.map { true },
            errorMessage.map { false },
            analytics.map { false })

    init {
        // Seeds the first month-year; only this source, not reloads, turns loading true.
        monthYearInput.setValue(monthYear)
    }

}
