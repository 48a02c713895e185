/*
 * Holds an owner's website url: it is queried at creation through websiteQueries, changed by
 * posting to websiteUpdates, and reset through websiteUrlResult, all three merged into websiteUrl.
 * enabled is state that uiStates both reads and writes: a query emits its negation, each url
 * emission sets it false, and each error message sets it false before a pending name in
 * errorMessage2 is dropped and the last url restored.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.doBeforeNext
import app.livedata.doOnNext
import app.repository.ApiService
import app.request.GetWebsiteRequest
import app.request.SetWebsiteRequest
import app.util.mergeLiveData

class WebsiteViewModel(
    val baseUrl: String,
    @JvmField val ownerId: Long,
    private val repository: ApiService
) : BaseViewModel() {

    @JvmField var enabled = false

    @JvmField val websiteUpdates = MutableLiveData<SetWebsiteRequest>()
    /**
     * Starting with a request means the first query runs as soon as websiteUrl is observed.
     */
    @JvmField val websiteQueries = MutableLiveData(GetWebsiteRequest(ownerId))
    @JvmField val websiteUrlResult = MutableLiveData<String>()
    @JvmField val websiteUrl = mergeLiveData(
        websiteUrlResult,
        websiteQueries.switchMap { q ->
            val data = repository.getWebsite(q, ErrorMessagePoster(errorMessage))
            data
        },
        websiteUpdates.switchMap { q ->
            val data = repository.setWebsite(q, ErrorMessagePoster(errorMessage))
            // An update's result is the pending name held in errorMessage2, not anything from the
            // response.
            val data2 = data.map { WebsiteNameMapper(this).apply(it) }
            // Clearing after emitting keeps the uiStates error path from restoring the old url.
            data2.doOnNext { errorMessage2.value = null }
        })
    /**
     * Declared after websiteUrl, but only read inside lambdas that run after construction.
     */
    @JvmField val errorMessage2 = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = errorMessage2
    val baseUrlInput = MutableLiveData(baseUrl)
    val uiStates = mergeLiveData(
        websiteQueries.map { !enabled },
        websiteUrl.map { WebsiteFlagMapper().apply(it) }.doOnNext { enabled = it },
        errorMessage.map { WebsiteEnabledMapper().apply(it) }.doBeforeNext { enabled = it }
            .doOnNext {
                // a pending name is dropped and the last known url restored
                if (!errorMessage2.value.isNullOrEmpty()) {
                    errorMessage2.value = null
                    websiteUrlResult.value = websiteUrl.value
                }
            })
}
