/*
 * Sends log messages to per-instance Logger2 listeners along with the instance's tag and category,
 * while the companion's shared LogDispatcher, seeded with a LogcatLogger, serves the static log
 * calls. Instances come only from create, because the constructor is private.
 */
package app.logging

import java.util.Collections

class Logger3 private constructor(
    private val tag: String,
    private val category: String,
    private val initialListeners: Set<Logger2>,
) {
    /**
     * A synchronized set, but iteration is not guarded by it, so dispatch locks the set explicitly
     * while looping.
     */
    private val listeners: MutableSet<Logger2> = Collections.synchronizedSet(mutableSetOf())

    init {
        listeners.addAll(initialListeners)
    }

    fun addListener(listener: Logger2) {
        try {
            listeners.add(listener)
        } catch (e: Exception) { }
    }

    companion object {
        private val logWriter = LogDispatcher()

        init {
            logWriter.addLogger(LogcatLogger())
        }

        fun create(tag: String, category: String, listeners: Set<Logger2>): Logger3 {
            return Logger3(tag, category, listeners)
        }

        @JvmStatic
        @JvmOverloads
        fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
            logWriter.log(level, throwable, message)
        }
    }

    @JvmOverloads
    fun dispatch(level: Int = 5, t: Throwable? = null, message: () -> String) {
        try {
            synchronized(listeners) {
                listeners.forEach {
                    if (it.isEnabled(level)) {
                        // message() is evaluated again for each enabled listener, and never if no
                        // listener accepts the level.
                        it.log(level, tag, category, message(), t)
                    }
                }
            }
        } catch (e: Exception) { }
    }
}
