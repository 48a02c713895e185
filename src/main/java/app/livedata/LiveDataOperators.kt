package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Passes each value on, then runs action with it.
 */
fun <T> LiveData<T>.doOnNext(action: (T) -> Unit): LiveData<T> = MediatorLiveData<T>().also { mld ->
    mld.addSource(this) {
        mld.value = it
        action(it)
    }
}

/**
 * Runs action with each value before passing it on.
 */
fun <T> LiveData<T>.doBeforeNext(action: (T) -> Unit): LiveData<T> = MediatorLiveData<T>().also { mld ->
    mld.addSource(this) {
        action(it)
        mld.value = it
    }
}
