@file:JvmName("LiveDataCombiner")
@file:JvmMultifileClass

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows both sources: holds whichever of the two changed last (a value set on this one, or the
 * other's).
 */
fun <T> LiveData<T>.mergeWith(other: LiveData<T>): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { result.value = it }
    result.addSource(other) { result.value = it }
    return result
}

/**
 * Combines the five sources once all hold a value, and again on every later change of any.
 */
fun <A, B, C, D, E, R> combineFive(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    fifth: LiveData<E>,
    combine: (A, B, C, D, E) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = first.value
        val b = second.value
        val c = third.value
        val d = fourth.value
        val e = fifth.value
        if (a != null && b != null && c != null && d != null && e != null) {
            result.value = combine(a, b, c, d, e)
        }
    }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    result.addSource(fourth) { update() }
    result.addSource(fifth) { update() }
    return result
}
