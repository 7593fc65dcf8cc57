package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells whether the app holds a runtime permission.
 */
interface PermissionChecker {
    fun isGranted(permission: String): Boolean
}

/**
 * Asks the application context, so it may live as long as the app.
 */
class PermissionCheckerImpl private constructor(private val context: Context) : PermissionChecker {

    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        @JvmStatic
        fun create(context: Context): PermissionChecker = PermissionCheckerImpl(context.applicationContext ?: context)
    }
}
