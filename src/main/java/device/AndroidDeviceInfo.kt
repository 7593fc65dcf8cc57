package device

import android.content.Context
import android.os.Build

/**
 * Reads the app's name and version from the package manager and the device from Build.
 */
class AndroidDeviceInfo(context: Context) : DeviceInfo {
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    override val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()
    override val versionName: String = packageInfo.versionName.orEmpty()
    override val packageName: String = context.packageName
    @Suppress("DEPRECATION")
    override val versionCode: Int = packageInfo.versionCode
    override val androidVersion: String = Build.VERSION.RELEASE.orEmpty()
    override val model: String = Build.MODEL.orEmpty()
}
