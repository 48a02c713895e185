package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.single.ValueForwardObserver

/**
 * Emits every value of every source, in the order they arrive.
 */
fun <T> mergeLiveData(vararg sources: LiveData<out T>): LiveData<T> {
    val finalLiveData = MediatorLiveData<T>()
    sources.forEach { finalLiveData.addSource(it, ValueForwardObserver(finalLiveData)) }
    return finalLiveData
}
