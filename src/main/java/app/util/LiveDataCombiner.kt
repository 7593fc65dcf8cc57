package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Derived LiveData built from other LiveData.
 */
object LiveDataCombiner {

    /**
     * Combines the two sources once both hold a value, and again on every later change of either.
     */
    @JvmStatic
    fun <A, B, R> combinePairsLazy(first: LiveData<A>, second: LiveData<B>, combine: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val update = {
            val a = first.value
            val b = second.value
            if (a != null && b != null) {
                result.value = combine(a, b)
            }
        }
        result.addSource(first) { update() }
        result.addSource(second) { update() }
        return result
    }

    /**
     * Combines the latest values of the two sources, null where a source holds none yet, on every
     * change of either.
     */
    @JvmStatic
    fun <A, B, R> combinePairsLatest(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(first) { result.value = combine(it, second.value) }
        result.addSource(second) { result.value = combine(first.value, it) }
        return result
    }

    /**
     * Holds [initial] until the source emits, then follows it.
     */
    @JvmStatic
    fun <T> startWithValue(source: LiveData<T>, initial: T): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.value = initial
        result.addSource(source) { result.value = it }
        return result
    }
}

fun <A, B, R> LiveData<A>.combinePairsLazy(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combinePairsLazy(this, other, combine)

fun <A, B, R> LiveData<A>.combinePairsLatest(other: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    LiveDataCombiner.combinePairsLatest(this, other, combine)

fun <T> LiveData<T>.startWithValue(initial: T): LiveData<T> = LiveDataCombiner.startWithValue(this, initial)
