package util

import androidx.fragment.app.Fragment
import app.core.SnackbarHelper
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message over the fragment's view; nothing is shown while the fragment has no view.
 */
fun Fragment.showFragmentSnackbar(message: String): Snackbar? = SnackbarHelper.showSimple(view, message)
