// Stand-in for the Facebook SDK's settings: a plain analytics stand-in; settings are kept,
// nothing is sent anywhere.
package com.facebook

object FacebookSdk {
    @Volatile
    private var autoLogAppEventsEnabled = true
    private val loggingBehaviors = mutableSetOf<LoggingBehavior>()

    @JvmStatic
    fun setAutoLogAppEventsEnabled(flag: Boolean) {
        autoLogAppEventsEnabled = flag
    }

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
        synchronized(loggingBehaviors) { loggingBehaviors += behavior }
    }

    internal fun isLoggingBehaviorEnabled(behavior: LoggingBehavior) =
        synchronized(loggingBehaviors) { behavior in loggingBehaviors }
}
