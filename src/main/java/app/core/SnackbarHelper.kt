/*
 * Shows Material snackbars from a View that may be null. showSnackbarOnMain builds the snackbar,
 * adds an action only when both text and listener are usable, and, when disableSwipe is set, swaps
 * in a start-to-end swipe behaviour plus a callback that runs onDismiss after a swipe. It then
 * shows the snackbar and returns it.
 */
package app.core

import android.text.TextUtils
import android.view.View
import app.util.runOrNull
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

abstract class SnackbarHelper {
    companion object {

        /**
         * A short message with no action, using the default disableSwipe of true.
         */
        fun showSimple(root: View?, message: String): Snackbar? {
            return showSnackbarOnMain(root, message, Snackbar.LENGTH_SHORT, null, null)
        }

        fun showSnackbarOnMain(
            root: View?,
            message: String,
            duration: Int,
            actionText: String?,
            actionListener: View.OnClickListener?,
            disableSwipe: Boolean = true,
            onDismiss: (() -> Unit)? = null,
        ): Snackbar? {
            // A null root shows nothing and returns null.
            return if (root != null) {
                runOrNull {
                    val snackbar = Snackbar.make(root, message, duration)
                    snackbar.setActionIfNeeded(actionText, actionListener)
                    snackbar.addDismissCallback(disableSwipe, onDismiss)
                    snackbar.show()
                    snackbar
                }
            } else {
                null
            }
        }

        private fun Snackbar.setActionIfNeeded(text: String?, listener: View.OnClickListener?) {
            // TextUtils.isEmpty treats null as empty, so a listener with null or "" text adds no
            // action.
            if (listener != null && !TextUtils.isEmpty(text)) {
                setAction(text, listener)
            }
        }

        private fun Snackbar.addDismissCallback(disableSwipe: Boolean, function: (() -> Unit)?) {
            // When disableSwipe is false, the default behaviour stays and onDismiss is never
            // attached, so it is never called.
            if (disableSwipe) {
                val behaviour = BaseTransientBottomBar.Behavior()
                behaviour.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                this.setBehavior(behaviour)
                this.addCallback(DismissCallback(function))
            }
        }
    }

    class DismissCallback(private val listener: (() -> Unit)?) : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // Dismissals by timeout, by action or by code do not invoke the listener.
            if (event == DISMISS_EVENT_SWIPE) {
                listener?.invoke()
            }
        }
    }
}
