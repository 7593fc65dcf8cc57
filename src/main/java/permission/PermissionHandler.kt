package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for a set of runtime permissions and reports the answer to the callbacks it was made with.
 */
class PermissionHandler internal constructor(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val permissions: Array<String>
) {
    fun request() = launcher.launch(permissions)
}

/**
 * [onPermissionsGranted] runs only when every permission was granted, [onPermissionsDenied]
 * otherwise.
 */
fun Fragment.createPermissionHandler(
    permissions: Array<String>,
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: () -> Unit = {}
): PermissionHandler {
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (permissions.all { result[it] == true }) onPermissionsGranted() else onPermissionsDenied()
    }
    return PermissionHandler(launcher, permissions)
}
