@file:JvmName("LiveDataCombiner")
@file:JvmMultifileClass

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the two sources once both hold a value, and again on every later change of either.
 */
fun <A, B, R> LiveData<A>.combinePairsLazy(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val first = this.value
        val second = other.value
        if (first != null && second != null) {
            result.value = combine(first, second)
        }
    }
    result.addSource(this) { update() }
    result.addSource(other) { update() }
    return result
}

/**
 * Combines the latest values of the two sources, null where a source holds none yet, on every
 * change of either.
 */
fun <A, B, R> LiveData<A>.combinePairsLatest(other: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = combine(it, other.value) }
    result.addSource(other) { result.value = combine(this.value, it) }
    return result
}

/**
 * Holds [initial] until the source emits, then follows it.
 */
fun <T> LiveData<T>.startWithValue(initial: T): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.value = initial
    result.addSource(this) { result.value = it }
    return result
}

/**
 * Combines the three sources once all hold a value, and again on every later change of any.
 */
fun <A, B, C, R> LiveData<A>.zipTriple(
    second: LiveData<B>,
    third: LiveData<C>,
    combine: (A, B, C) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = this.value
        val b = second.value
        val c = third.value
        if (a != null && b != null && c != null) {
            result.value = combine(a, b, c)
        }
    }
    result.addSource(this) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    return result
}

/**
 * Combines the four sources once all hold a value, and again on every later change of any.
 */
fun <A, B, C, D, R> LiveData<A>.combineFour(
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    combine: (A, B, C, D) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = this.value
        val b = second.value
        val c = third.value
        val d = fourth.value
        if (a != null && b != null && c != null && d != null) {
            result.value = combine(a, b, c, d)
        }
    }
    result.addSource(this) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    result.addSource(fourth) { update() }
    return result
}

/**
 * Combines the nine sources once all hold a value, and again on every later change of any.
 */
fun <A, B, C, D, E, F, G, H, I, R> LiveData<A>.combineNine(
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    fifth: LiveData<E>,
    sixth: LiveData<F>,
    seventh: LiveData<G>,
    eighth: LiveData<H>,
    ninth: LiveData<I>,
    combine: (A, B, C, D, E, F, G, H, I) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = this.value
        val b = second.value
        val c = third.value
        val d = fourth.value
        val e = fifth.value
        val f = sixth.value
        val g = seventh.value
        val h = eighth.value
        val i = ninth.value
        if (a != null && b != null && c != null && d != null && e != null && f != null && g != null && h != null && i != null) {
            result.value = combine(a, b, c, d, e, f, g, h, i)
        }
    }
    listOf(this, second, third, fourth, fifth, sixth, seventh, eighth, ninth).forEach { source ->
        result.addSource(source) { update() }
    }
    return result
}
