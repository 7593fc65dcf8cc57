/*
 * Logger2's methods forward one to one to AppLogger, which writes through android.util.Log. A null
 * message is logged as an empty string, and log() writes at info level.
 */
package logging

import android.util.Log

/**
 * The app's log: every message goes to the Android log under one tag. AppLogger is the same log
 * with the short names d and e besides.
 */
object Logger2 {
    /**
     * Every level in both objects shares this tag, so filtering the Android log by it shows every
     * message sent through them.
     */
    private const val TAG = "App"

    @JvmStatic fun verbose(message: String?) = AppLogger.verbose(message)
    @JvmStatic fun debug(message: String?) = AppLogger.debug(message)
    @JvmStatic fun info(message: String?) = AppLogger.info(message)
    @JvmStatic fun log(message: String?) = AppLogger.log(message)
    @JvmStatic fun warn(message: String?) = AppLogger.warn(message)
    @JvmStatic fun error(message: String?) = AppLogger.error(message)
    @JvmStatic fun error(throwable: Throwable?) = AppLogger.error(throwable)
    /**
     * Behaves exactly like error(throwable): the throwable is logged at error level, with no
     * separate path for exceptions.
     */
    @JvmStatic fun exception(throwable: Throwable?) = AppLogger.error(throwable)

    object AppLogger {
        @JvmStatic fun verbose(message: String?) { Log.v(TAG, message.orEmpty()) }
        @JvmStatic fun debug(message: String?) { Log.d(TAG, message.orEmpty()) }
        @JvmStatic fun d(message: String?) = debug(message)
        @JvmStatic fun info(message: String?) { Log.i(TAG, message.orEmpty()) }
        @JvmStatic fun log(message: String?) = info(message)
        @JvmStatic fun warn(message: String?) { Log.w(TAG, message.orEmpty()) }
        @JvmStatic fun warn(throwable: Throwable?, message: String?) { Log.w(TAG, message.orEmpty(), throwable) }
        @JvmStatic fun error(message: String?) { Log.e(TAG, message.orEmpty()) }
        @JvmStatic @JvmOverloads fun error(throwable: Throwable?, message: String? = null) {
            // Without a message, the throwable's own message is used, and the text is empty when
            // both are null; e.g. error(IOException("timeout")) logs "timeout" with its stack
            // trace.
            Log.e(TAG, message ?: throwable?.message.orEmpty(), throwable)
        }
        @JvmStatic fun e(throwable: Throwable?) = error(throwable)
    }
}
