package util

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.util.navigateWithResult
import cz.telsatia.smilecarweb.design.l10n.R

/**
 * Tells the user that this way on is not available; once the dialog is closed, goes back to the
 * previous screen with [result] under [requestCode] (navigateWithResult).
 */
fun Fragment.showNotImplementedDialog(result: Any?, requestCode: Int) {
    AlertDialog.Builder(requireContext())
        .setMessage(R.string.msg_not_implemented)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { navigateWithResult(result, requestCode) }
        .show()
}
