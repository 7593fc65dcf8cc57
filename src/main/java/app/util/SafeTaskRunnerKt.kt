package app.util

import cz.telsatia.smilecarweb.data.model.response.TaskException
import cz.telsatia.smilecarweb.data.model.response.TaskResponse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import kotlinx.coroutines.withContext

// Runs the block on the background dispatcher and wraps its result or failure.
suspend fun <T> executeSafely(block: suspend CoroutineScope.() -> T): TaskResponse<T> {
    // Every Throwable except cancellation becomes TaskResponse.Exception. A Throwable that is
    // not an Exception is rewrapped, keeping only its localized message.
    return try {
        TaskResponse.Data(withContext(Dispatchers.Default) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.d("Execute safe fail")
        TaskResponse.Exception(
            TaskException.fromException(e as? Exception ?: Exception(e.localizedMessage))
        )
    }
}
