package app.util

import cz.telsatia.smilecarweb.data.model.response.TaskException
import cz.telsatia.smilecarweb.data.model.response.TaskResponse

import de.L_2
import de.b0_2
import de.i_2

import kf.a_2

// Runs the block on the background dispatcher and wraps its result or failure.
suspend fun <T> executeSafely(block: suspend L_2.() -> T): TaskResponse<T> {
    // Every Throwable, cancellation included, becomes TaskResponse.Exception. A Throwable that is
    // not an Exception is rewrapped, keeping only its localized message.
    return try {
        TaskResponse.Data(i_2.g(b0_2.a()) { block() })
    } catch (e: Throwable) {
        a_2.a.d("Execute safe fail")
        TaskResponse.Exception(
            TaskException.fromException(e as? Exception ?: Exception(e.localizedMessage))
        )
    }
}
