@file:JvmName("LiveDataCombiner")
@file:JvmMultifileClass

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Holds [initial] until the source has a value, then follows the source.
 */
fun <T> startWithValue(source: LiveData<T>, initial: T): LiveData<T> =
    MediatorLiveData<T>(initial).apply { addSource(source) { value = it } }

/**
 * Combines the latest values of three sources, once all three hold a value that is not null;
 * every later change of any of them emits again.
 */
fun <A, B, C, R> combineTriple(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combine: (A & Any, B & Any, C & Any) -> R,
): LiveData<R> = MediatorLiveData<R>().apply {
    val update = {
        val a = first.value
        val b = second.value
        val c = third.value
        if (a != null && b != null && c != null) value = combine(a, b, c)
    }
    addSource(first) { update() }
    addSource(second) { update() }
    addSource(third) { update() }
}
