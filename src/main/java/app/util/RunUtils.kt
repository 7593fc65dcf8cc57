@file:JvmName("RunUtils")

package app.util

import logging.Logger2.AppLogger

/**
 * Runs the block and gives its result, or null when it throws; the exception is logged.
 */
@JvmName("run")
fun <T> runOrNull(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    AppLogger.e(e)
    null
}
