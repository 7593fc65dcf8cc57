// Stand-in for androidx.activity OnBackPressedDispatcher: hands a back press to the most recently
// added enabled callback, else runs the fallback (the activity's own back handling).
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Unlike androidx, nothing here sets a callback's enabledChangedCallback or listens for enabled
 * changes, which androidx uses to register the platform back callback on Android 13 and up.
 */
class OnBackPressedDispatcher @JvmOverloads constructor(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        callbacks.add(onBackPressedCallback)
        onBackPressedCallback.cancellables.add { callbacks.remove(onBackPressedCallback) }
    }

    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var added = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!added) {
                    added = true
                    callbacks.add(onBackPressedCallback)
                }
                Lifecycle.Event.ON_STOP -> if (added) {
                    added = false
                    callbacks.remove(onBackPressedCallback)
                }
                Lifecycle.Event.ON_DESTROY -> onBackPressedCallback.remove()
                else -> {}
            }
        }
        lifecycle.addObserver(observer)
        onBackPressedCallback.cancellables.add {
            lifecycle.removeObserver(observer)
            callbacks.remove(onBackPressedCallback)
            added = false
        }
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) {
            callback.handleOnBackPressed()
            return
        }
        fallbackOnBackPressed?.run()
    }
}
