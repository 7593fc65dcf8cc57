package util

import android.view.View
import app.base4.DataBindingFragment
import app.util.SnackbarsKt
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a snackbar over the activity's screen (SnackbarsKt.showSnackbar).
 */
fun DataBindingFragment<*, *, *>.showSnackbar(
    message: String,
    root: View? = null,
    onDismiss: (() -> Unit)? = null,
    anchor: View? = null,
    length: Int = Snackbar.LENGTH_SHORT
) = SnackbarsKt.showSnackbar(this, message, root, onDismiss, anchor, length)
