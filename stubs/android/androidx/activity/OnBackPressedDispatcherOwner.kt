// Stand-in for androidx.activity OnBackPressedDispatcherOwner.
package androidx.activity

import androidx.lifecycle.LifecycleOwner

/**
 * Gives a lifecycle owner its back-press dispatcher.
 */
interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
