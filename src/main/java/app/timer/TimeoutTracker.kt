/*
 * Schedules, per token, a delayed call of `runner.d(token, 3)` after `timeoutMillis`, which
 * defaults to 90 minutes, and cancels it on request. A lock-guarded map keeps each token's
 * runnable so it can be cancelled.
 */
package app.timer

import androidx.work.impl.A_2
import androidx.work.impl.N_2
import java.util.concurrent.TimeUnit
import scheduler.DelayScheduler

internal class TimeoutTracker @JvmOverloads constructor(
    private val workSpec: DelayScheduler,
    private val runner: N_2,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val pending = mutableMapOf<A_2, Runnable>()
    private val lock = Any()

    fun scheduleTimeout(token: A_2) {
        val r = Runnable { runner.d(token, 3) }

        synchronized(lock) {
            pending[token] = r
        }

        workSpec.scheduleDelayed(timeoutMillis, r)
    }

    /**
     * Returns without cancelling anything when the token has no pending runnable.
     */
    fun cancelTimeout(token: A_2) {
        val r = synchronized(lock) {
            pending.remove(token)
        } ?: return

        workSpec.cancel(r)
    }
}
