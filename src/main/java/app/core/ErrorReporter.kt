package app.core

/**
 * Sends messages and errors to the crash reports, tagged with the signed-in user.
 */
interface ErrorReporter {
    fun logMessage(message: String)

    fun logError(error: Throwable)

    fun setUserId(userId: String)
}
