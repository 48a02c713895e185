/*
 * Builds derived LiveData on MediatorLiveData: debounce holds each source value back until the
 * source has been quiet, and the two combine overloads merge three or four sources through a
 * caller's function. The three-source combine keeps its flags and last values in locals captured
 * by the lambdas. The four-source one keeps them in Ref holders shared by one listener object per
 * source.
 */
package app.media.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Emits the source's value once it has stayed unchanged for duration milliseconds.
 */
fun <T> LiveData<T>.debounce(duration: Long): LiveData<T> = MediatorLiveData<T>().also { mld ->
    val source = this
    // The handler is bound to the main looper, the thread LiveData values must be set on.
    val handler = Handler(Looper.getMainLooper())
    val runnable = LiveDataSourcePost(mld, source)
    mld.addSource(source, DelayedRunnablePoster(handler, runnable, duration))
}

/**
 * Once all three sources have emitted, every change of one recombines it with the latest values
 * of the others.
 */
fun <A, B, C, R> combine(
    first: LiveData<out A>,
    second: LiveData<out B>,
    third: LiveData<out C>,
    combineFunction: Function3<A, B, C, R>
): LiveData<R> {
    val finalLiveData = MediatorLiveData<R>()
    // Each source has its own flag because null can be a real value, so a null firstValue cannot
    // stand for "not emitted yet".
    var firstEmitted = false
    var firstValue: A? = null
    var secondEmitted = false
    var secondValue: B? = null
    var thirdEmitted = false
    var thirdValue: C? = null
    @Suppress("UNCHECKED_CAST")
    fun emit() {
        if (firstEmitted && secondEmitted && thirdEmitted) {
            // The casts are unchecked; with all flags true, each value is whatever its source last
            // sent, null included. For example, second sends 5 and third sends 7, and only when
            // first then sends 1 does combineFunction(1, 5, 7) run. A later 6 from second gives
            // (1, 6, 7).
            finalLiveData.value = combineFunction(firstValue as A, secondValue as B, thirdValue as C)
        }
    }
    finalLiveData.addSource(first) { firstEmitted = true; firstValue = it; emit() }
    finalLiveData.addSource(second) { secondEmitted = true; secondValue = it; emit() }
    finalLiveData.addSource(third) { thirdEmitted = true; thirdValue = it; emit() }
    return finalLiveData
}

/**
 * Once all four sources have emitted, every change of one recombines it with the latest values of
 * the others.
 */
fun <A, B, C, D, R> combine(
    first: LiveData<out A>,
    second: LiveData<out B>,
    third: LiveData<out C>,
    four: LiveData<out D>,
    combineFunction: Function4<A, B, C, D, R>
): LiveData<R> {
    val finalLiveData = MediatorLiveData<R>()
    // Ref holders give the listener objects shared, mutable slots. Each listener gets its own flag
    // and value first, then the other three flags, the mediator, the function and the other three
    // values.
    val firstEmitted = Ref.BooleanRef()
    val firstValue = Ref.ObjectRef<Any?>()
    val secondEmitted = Ref.BooleanRef()
    val secondValue = Ref.ObjectRef<Any?>()
    val thirdEmitted = Ref.BooleanRef()
    val thirdValue = Ref.ObjectRef<Any?>()
    val fourEmitted = Ref.BooleanRef()
    val fourValue = Ref.ObjectRef<Any?>()
    finalLiveData.addSource(first, CombineOnFirst(firstEmitted, firstValue, secondEmitted, thirdEmitted,
        fourEmitted, finalLiveData, combineFunction, secondValue, thirdValue, fourValue))
    finalLiveData.addSource(second, CombineOnSecond(secondEmitted, secondValue, firstEmitted, thirdEmitted,
        fourEmitted, finalLiveData, combineFunction, firstValue, thirdValue, fourValue))
    finalLiveData.addSource(third, CombineOnThird(thirdEmitted, thirdValue, firstEmitted, secondEmitted,
        fourEmitted, finalLiveData, combineFunction, firstValue, secondValue, fourValue))
    finalLiveData.addSource(four, CombineOnFour(fourEmitted, fourValue, firstEmitted, secondEmitted,
        thirdEmitted, finalLiveData, combineFunction, firstValue, secondValue, thirdValue))
    return finalLiveData
}
