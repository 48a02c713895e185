/*
 * Turns point data, history and update requests into LiveData results by starting one repository
 * call per request, with failures posted to errorMessage.
 */
package app.viewmodel

import androidx.lifecycle.switchMap
import app.cache.PendingLiveData
import app.livedata.single.SingleLiveEvent
import app.repository.ApiService
import app.request.PointDataRequest
import app.request.PointHistoryRequest
import app.request.PointUpdateRequest

class PointViewModel(id: Long, private val repository: ApiService) : BaseViewModel() {

    val pointDataRequest = PendingLiveData<PointDataRequest>()
    val pointHistoryRequest = SingleLiveEvent<PointHistoryRequest>()
    val pointUpdateRequest = SingleLiveEvent<PointUpdateRequest>()

    val pointData = pointDataRequest.switchMap {
        // Errors are posted to errorMessage, which the dialog shows.
        repository.getPointData(it, errorMessage::postValue)
    }

    /**
     * Each new history request switches to a fresh call's LiveData, so observers only get the
     * result of the latest request.
     */
    val pointHistory = pointHistoryRequest.switchMap {
        repository.getPointHistory(it, errorMessage::postValue)
    }

    val pointUpdate = pointUpdateRequest.switchMap {
        repository.updatePoints(it, errorMessage::postValue)
    }
}
