package app.cache

import g.r.j_2
import g.r.n_2
import g.r.q_2

/**
 * Values set through k while e() is false are held in pendingValues and replayed by h() in arrival
 * order.
 */
open class PendingLiveData<T> : n_2<T>() {

    val observers = g.f.c<PendingObserver<in T>>(0)
    val pendingValues = ArrayList<T>()

    /**
     * The wrapper, not the caller's observer, is registered with super, so delivery is gated by
     * its active flag.
     */
    override fun f(owner: j_2, observer: q_2<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.f(owner, pendingObserver)
    }

    override fun g(observer: q_2<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.g(pendingObserver)
    }

    /**
     * Replays run after super.h(); each queued value is removed once it has been passed to k.
     */
    override fun h() {
        super.h()
        pendingValues.iterator().apply {
            while (hasNext()) {
                k(next())
                remove()
            }
        }
    }

    /**
     * Accepts either a wrapper or the original observer; only the first matching wrapper is
     * unregistered.
     */
    override fun j(observer: q_2<in T>) {
        if (observers.remove(observer)) { // called with a wrapping observer
            super.j(observer)
            return
        }
        observers.iterator().apply { // look up the wrapper of the given observer
            while (hasNext()) {
                val next = next()
                if (next.observer == observer) {
                    remove()
                    super.j(next)
                    break
                }
            }
        }
    }

    override fun k(value: T) {
        if (!e()) { // no active observers, keep the value until one becomes active
            pendingValues.add(value)
        } else {
            observers.forEach { it.active = true } // new value available for all observers
            super.k(value)
        }
    }

    class PendingObserver<T>(val observer: q_2<in T>) : q_2<T> {

        var active = false

        /**
         * The flag is cleared before forwarding, so each wrapper gets a value at most once per
         * outer k call.
         */
        override fun k(value: T) {
            if (active) {
                active = false
                observer.k(value)
            }
        }
    }
}
