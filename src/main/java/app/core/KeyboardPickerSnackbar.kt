/*
 * While the fragment is resumed, polls whether host reports a custom input method, and keeps an
 * indefinite, non-swipeable Snackbar up only while it does. attachLifecycle starts the polling on
 * onResume, and on onPause stops it and hides the Snackbar. The shared active flag turns false
 * once the user taps the action or the Snackbar reports dismissal. After that, resumes no longer
 * restart polling for this instance.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.util.isTrue
import app.util.repeatEvery
import com.google.android.material.snackbar.Snackbar
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Shows a Snackbar about a third-party keyboard, with an action
 * that opens the keyboard picker.
 */
class KeyboardPickerSnackbar(
    private val host: InputMethodChecker
) {
    /**
     * The Snackbar this instance showed; null when none is tracked.
     */
    private var snackbar: Snackbar? = null

    /**
     * Current polling coroutine; replaced on each scheduleShow and not cleared after cancelling.
     */
    private var job: Job? = null
    /**
     * Only resetAndDismiss sets this false, and nothing sets it back to true.
     */
    private var active: Boolean = true

    private fun cancelJob() {
        // Cancelling a job that has already finished or been cancelled has no effect, so pause and
        // reset can both call this.
        job?.cancel(CancellationException("Cancelled by paused state"))
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun isSnackbarShownOrQueued(): Boolean {
        // isShownOrQueued is read through a nullable receiver; a null snackbar counts as not
        // shown.
        return snackbar?.isShownOrQueued.isTrue()
    }

    private fun hasSnackbarLayout(containerView: ViewGroup): Boolean {
        // Looks only at direct children of containerView, which also catches a Snackbar placed
        // there by other code.
        return containerView.children.any { it is Snackbar.SnackbarLayout }
    }

    private fun showInputMethodPicker(fragment: Fragment) {
        // If the service is not an InputMethodManager, the picker is simply not shown.
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showInputMethodPicker()
    }

    private fun showKeyboardInfoSnackbar(fragment: Fragment, containerView: ViewGroup) {
        snackbar = SnackbarHelper.showSnackbarOnMain(
            root = containerView,
            message = fragment.getString(R.string.third_party_keyboard_info_text),
            duration = Snackbar.LENGTH_INDEFINITE,
            actionText = fragment.getString(R.string.third_party_keyboard_info_change_action),
            actionListener = { onChangeActionClicked(fragment, it) },
            disableSwipe = true,
            onDismiss = { onSnackbarDismissed() }
        )
    }

    /**
     * Resets first so polling stops and the Snackbar does not come back while the user switches
     * keyboards.
     */
    private fun onChangeActionClicked(fragment: Fragment, view: View) {
        resetAndDismiss()
        showInputMethodPicker(fragment = fragment)
    }

    private fun onSnackbarDismissed() {
        resetAndDismiss()
    }

    private fun maybeShow(fragment: Fragment, containerView: ViewGroup) {
        // Both checks stop each poll from adding a second Snackbar while one is already up.
        if (!isSnackbarShownOrQueued() && !hasSnackbarLayout(containerView = containerView)) {
            showKeyboardInfoSnackbar(fragment = fragment, containerView = containerView)
        }
    }

    private fun scheduleShow(fragment: Fragment, containerView: ViewGroup) {
        // Runs in the lifecycle's coroutine scope, so the loop also ends when that lifecycle is
        // destroyed.
        job = fragment.lifecycle.coroutineScope.launch {
            repeatEvery(200) {
                if (host.isCustomImeActive()) {
                    maybeShow(fragment = fragment, containerView = containerView)
                } else {
                    dismissSnackbar()
                }
            }
        }
    }

    private fun resetAndDismiss() {
        active = false
        cancelJob()
        dismissSnackbar()
    }

    fun attachLifecycle(fragment: Fragment, containerView: ViewGroup) {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    if (active) {
                        scheduleShow(fragment = fragment, containerView = containerView)
                    }
                }

                // Leaves active unchanged, so the next onResume polls again unless the user
                // already acted on or dismissed the Snackbar.
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    cancelJob()
                    dismissSnackbar()
                }
            }
        )
    }
}
