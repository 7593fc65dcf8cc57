/*
 * Extension helpers that derive new LiveData from a source: a main-thread debounce, a filter that
 * drops consecutive equal values, indexed observation, and an assignment that skips unchanged
 * values.
 */
package app.data.observable

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.debounce(delayMs: Long): MediatorLiveData<T> {
    val merged = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    // Publishes the source's current value once no change arrived within the delay
    val r = Runnable { merged.value = value }

    // Each source emission cancels the pending publish and reschedules it, so a burst of changes
    // spaced under delayMs apart yields one value after the last.
    merged.addSource(this) {
        handler.removeCallbacks(r)
        handler.postDelayed(r, delayMs)
    }
    return merged
}

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val out = MediatorLiveData<T>()

    out.addSource(this, object : Observer<T> {
        private var first = true
        private var last: T? = null

        override fun onChanged(value: T) {
            // The first value is forwarded unconditionally, even if null, because last starts as
            // null and the equality check would otherwise suppress it.
            if (first) {
                first = false
                last = value
                out.postValue(value)
                return
            }

            if (value != last) {
                last = value
                out.postValue(value)
            }
        }
    })

    return out
}

// Delivers each value together with a running index starting at 0
fun <T> LiveData<T>.observeIndexed(owner: LifecycleOwner, observer: Observer<Pair<Int, T>>) {
    var idx = 0
    observe(owner) { value -> observer.onChanged(Pair(idx++, value)) }
}

fun <T> MutableLiveData<T?>.setIfChanged(value: T?) {
    if (this.value != value) {
        this.value = value
    }
}
