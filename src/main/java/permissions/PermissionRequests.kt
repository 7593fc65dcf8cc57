package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A check of [permissions] for an activity: check() runs onPermissionGranted when all of them are
 * granted, onPermissionDenied otherwise.
 */
class PermissionCheck(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val onPermissionDenied: () -> Unit,
    private val onPermissionGranted: () -> Unit,
) {
    fun check() {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
}

fun Activity.requestPermission(
    permissions: Array<String>,
    onPermissionDenied: () -> Unit,
    onPermissionGranted: () -> Unit,
) = PermissionCheck(this, permissions, onPermissionDenied, onPermissionGranted)
