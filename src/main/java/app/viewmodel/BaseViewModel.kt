/*
 * Gives subclasses two one-shot error events, text and boolean, the boolean one also exposed as
 * read-only LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.single.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    val errorMessage = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of errorEvent.
     */
    val errorState: LiveData<Boolean> = errorEvent
}
