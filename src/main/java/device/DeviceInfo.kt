package device

/**
 * What the user agent tells about the app and the device.
 */
interface DeviceInfo {
    val appName: String
    val versionName: String
    val packageName: String
    val versionCode: Int
    val androidVersion: String
    val model: String
}
