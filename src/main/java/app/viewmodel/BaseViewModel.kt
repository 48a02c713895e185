package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.single.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    val errorMessage = SingleLiveEvent<String>()
    private val errorEvent = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of errorEvent; only BaseViewModel itself can post to it.
     */
    val errorState: LiveData<Boolean> = errorEvent
}
