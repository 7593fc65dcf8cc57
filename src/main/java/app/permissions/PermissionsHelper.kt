package app.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of a fragment: with all of them granted, [Request.request]
 * runs the granted block; otherwise it shows the rationale where the platform asks for one, or
 * asks the user and reports the permissions as denied for now.
 */
object PermissionsHelper {

    private const val REQUEST_CODE = 4242

    fun requestPermissions(
        context: Fragment,
        permissions: Array<String>,
        onPermissionRationale: () -> Unit = {},
        onPermissionDenied: () -> Unit = {},
        onPermissionGranted: () -> Unit,
    ): Request = Request(context, permissions, onPermissionRationale, onPermissionDenied, onPermissionGranted)

    class Request internal constructor(
        private val fragment: Fragment,
        private val permissions: Array<String>,
        private val onPermissionRationale: () -> Unit,
        private val onPermissionDenied: () -> Unit,
        private val onPermissionGranted: () -> Unit,
    ) {
        fun request() {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            when {
                missing.isEmpty() -> onPermissionGranted()
                missing.any { fragment.shouldShowRequestPermissionRationale(it) } -> onPermissionRationale()
                else -> {
                    fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
                    onPermissionDenied()
                }
            }
        }
    }
}
