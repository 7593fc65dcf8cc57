package util

import android.view.View
import app.base4.ViewModelFragment
import app.util.SnackbarsKt

/**
 * Shows the message in a snackbar over the screen (or over [root]), for as long as [length] says.
 */
fun ViewModelFragment<*, *, *>.showFragmentSnackbar(
    message: String,
    root: View? = null,
    onDismiss: (() -> Unit)? = null,
    anchor: View? = null,
    length: Int = -1,
) = SnackbarsKt.showFragmentSnackbar(this, message, root, onDismiss, anchor, length)

/**
 * The same as [showFragmentSnackbar] on the fragment.
 */
@JvmName("showFragmentSnackbarOn")
fun showFragmentSnackbar(
    fragment: ViewModelFragment<*, *, *>,
    message: String,
    root: View? = null,
    onDismiss: (() -> Unit)? = null,
    anchor: View? = null,
    length: Int = -1,
) = SnackbarsKt.showFragmentSnackbar(fragment, message, root, onDismiss, anchor, length)
