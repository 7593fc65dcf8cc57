package base

import android.app.Application

/**
 * The application class that App builds on.
 */
abstract class BaseApplication : Application()
