/*
 * Builds AnalyticsViewModel from the date range, month-year and repository held by the factory,
 * and hands other class requests to the default factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

class AnalyticsViewModelFactory(private val startDate:Long,
                                private val endDate:Long,
                                private val monthYear:String,
                                private val repository: ApiService): ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype of AnalyticsViewModel is requested.
        if (AnalyticsViewModel::class.java.isAssignableFrom(modelClass)){
            return AnalyticsViewModel(startDate,endDate,monthYear,repository) as T
        }
        return super.create(modelClass)
    }
}
