// Stand-in for PermissionsDispatcher's ktx requests: launch() runs requiresPermission when every
// permission is granted; otherwise the prompt is answered as a user who denies it (there is no
// system dialog on this host), or, where the platform says a rationale is due, onShowRationale
// gets the request first.
package permissions.dispatcher.ktx

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.content.pm.PackageManager
import permissions.dispatcher.PermissionRequest

interface PermissionsRequester {
    fun launch()
}

fun Fragment.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit,
): PermissionsRequester = object : PermissionsRequester {
    override fun launch() {
        val fragment = this@constructPermissionsRequest
        if (permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            requiresPermission()
            return
        }
        val deny = { onPermissionDenied?.invoke() ?: Unit }
        if (onShowRationale != null && permissions.any { fragment.shouldShowRequestPermissionRationale(it) }) {
            onShowRationale(object : PermissionRequest {
                override fun proceed() = deny()
                override fun cancel() = deny()
            })
        } else {
            deny()
        }
    }
}
