package app.core

/**
 * Device-side aids that App turns on in debug builds.
 */
interface DeviceStorage {
    fun enableDebugTools()
}
