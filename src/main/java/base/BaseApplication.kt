package base

import android.app.Application
import org.koin.core.context.stopKoin

/**
 * The application class that App builds on. When the application ends (a test host tears it
 * down), the Koin it started ends with it, so the next start begins afresh.
 */
abstract class BaseApplication : Application() {

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
