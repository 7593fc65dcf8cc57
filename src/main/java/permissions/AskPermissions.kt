package permissions

import androidx.fragment.app.Fragment
import app.permissions.PermissionsHelper

/**
 * Asks for [permissions] on behalf of the fragment once send() is called: onAllGranted when all
 * of them are granted, onDenied where the user turned them down before (the platform offers a
 * rationale), onPermanentlyDenied otherwise (PermissionsHelper decides).
 */
fun Fragment.askPermissions(
    vararg permissions: String,
    onDenied: () -> Unit,
    onPermanentlyDenied: () -> Unit,
    onAllGranted: () -> Unit,
): PermissionAsk = PermissionAsk(
    PermissionsHelper.requestPermissions(this, arrayOf(*permissions), onDenied, onPermanentlyDenied, onAllGranted)
)

class PermissionAsk(private val request: PermissionsHelper.Request) {
    fun send() = request.request()
}
