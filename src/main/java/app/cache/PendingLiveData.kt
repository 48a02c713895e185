package app.cache

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Values set through setValue while hasActiveObservers() is false are held in pendingValues and replayed by h() in arrival
 * order.
 */
open class PendingLiveData<T> : MediatorLiveData<T>() {

    val observers = ArraySet<PendingObserver<in T>>(0)
    val pendingValues = ArrayList<T>()

    /**
     * The wrapper, not the caller's observer, is registered with super, so delivery is gated by
     * its active flag.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.observe(owner, pendingObserver)
    }

    override fun observeForever(observer: Observer<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.observeForever(pendingObserver)
    }

    /**
     * Replays run after super.onActive(); each queued value is removed once it has been passed to
     * setValue.
     */
    override fun onActive() {
        super.onActive()
        pendingValues.iterator().apply {
            while (hasNext()) {
                setValue(next())
                remove()
            }
        }
    }

    /**
     * Accepts either a wrapper or the original observer; only the first matching wrapper is
     * unregistered.
     */
    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(observer)) { // called with a wrapping observer
            super.removeObserver(observer)
            return
        }
        observers.iterator().apply { // look up the wrapper of the given observer
            while (hasNext()) {
                val next = next()
                if (next.observer == observer) {
                    remove()
                    super.removeObserver(next)
                    break
                }
            }
        }
    }

    override fun setValue(value: T) {
        if (!hasActiveObservers()) { // no active observers, keep the value until one becomes active
            pendingValues.add(value)
        } else {
            observers.forEach { it.active = true } // new value available for all observers
            super.setValue(value)
        }
    }

    class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {

        var active = false

        /**
         * The flag is cleared before forwarding, so each wrapper gets a value at most once per
         * outer setValue call.
         */
        override fun onChanged(value: T) {
            if (active) {
                active = false
                observer.onChanged(value)
            }
        }
    }
}
