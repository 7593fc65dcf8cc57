// Stand-in for androidx.activity OnBackPressedCallback.
package androidx.activity

/**
 * Turning isEnabled on or off calls the dispatcher's hook, and remove runs each cancel action.
 */
abstract class OnBackPressedCallback(enabled: Boolean) {
    internal val cancellables = mutableListOf<() -> Unit>()
    internal var enabledChangedCallback: (() -> Unit)? = null

    var isEnabled: Boolean = enabled
        set(value) {
            field = value
            enabledChangedCallback?.invoke()
        }

    fun remove() {
        cancellables.toList().forEach { it() }
    }

    abstract fun handleOnBackPressed()
}
