package app.core

import android.content.Context
import android.os.StrictMode

/**
 * Turns on strict mode for debug builds: disk and network access on the main thread and leaked
 * resources are written to the log.
 */
class AppInitializer(private val context: Context) : DeviceStorage {

    override fun enableDebugTools() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
