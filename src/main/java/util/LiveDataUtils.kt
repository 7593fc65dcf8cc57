package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes for as long as the owner lives and passes on every value that is not null.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(owner) { value -> value?.let(observer) }
}

/**
 * Observes for as long as the owner lives and passes on every value, null included.
 */
fun <T> LiveData<T>.ownObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> observer(value) }
}

/**
 * The same as [LiveData.observeNonNull] on [liveData].
 */
@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    liveData.observeNonNull(owner, observer)

/**
 * The same as [LiveData.ownObserve] on [liveData]: every value, null included.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.ownObserve(owner, observer)
