package util

import android.view.View
import app.base4.BottomSheetBindingFragment
import app.base4.ViewModelFragment
import app.util.SnackbarsKt
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a snackbar over the screen (SnackbarsKt.showFragmentSnackbar).
 */
fun ViewModelFragment<*, *, *>.showFragmentSnackbar(
    message: String,
    root: View? = null,
    onDismiss: (() -> Unit)? = null,
    anchor: View? = null,
    length: Int = Snackbar.LENGTH_SHORT
) = SnackbarsKt.showFragmentSnackbar(this, message, root, onDismiss, anchor, length)

/**
 * Shows [message] in a snackbar on the bottom sheet's own window (SnackbarsKt.showWindowSnackbar).
 */
fun BottomSheetBindingFragment<*, *, *>.showWindowSnackbar(
    message: String,
    onDismiss: (() -> Unit)? = null,
    anchor: View? = null,
    length: Int = Snackbar.LENGTH_SHORT
) = SnackbarsKt.showWindowSnackbar(this, message, onDismiss, anchor, length)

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
    length: Int = Snackbar.LENGTH_SHORT
) = SnackbarsKt.showFragmentSnackbar(fragment, message, root, onDismiss, anchor, length)
