/*
 * Runs block and then suspends for delayMillis, looping until the calling coroutine is cancelled.
 */
package app.util

import kotlinx.coroutines.delay

internal suspend fun repeatEvery(delayMillis: Long, block: () -> Unit) {
    while (true) {
        block()
        delay(delayMillis)
    }
}
