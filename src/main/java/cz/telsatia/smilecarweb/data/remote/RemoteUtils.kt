/*
 * Converts the app's Result type into WorkManager results, chains suspend calls returning Result,
 * and maps a Result's payload to another type while keeping its kind and blockers.
 */
package cz.telsatia.smilecarweb.data.remote

import androidx.work.ListenableWorker
import logging.Logger2

/**
 * Only Success counts as done; every other kind, Failure included, asks WorkManager to retry.
 */
fun <T : Any> Result<T?>.toWorkerResult() = if (this is Result.Success) {
    ListenableWorker.Result.success()
} else {
    ListenableWorker.Result.retry()
}

/**
 * Unlike the overload above, Failure ends the work as failed and only the remaining non-success
 * kinds retry. onSuccess runs only for non-null successData.
 */
fun <T : Any> Result<T?>.toWorkerResult(onSuccess: (T) -> Unit) = when (this) {
    is Result.Success -> {
        successData?.let(onSuccess)
        ListenableWorker.Result.success()
    }
    is Result.Failure -> ListenableWorker.Result.failure()
    else -> ListenableWorker.Result.retry()
}

/**
 * Returns this result unless it is missing or successful; in that case runs [next].
 */
suspend fun <T : Any> Result<T?>?.and(next: suspend () -> Result<T?>?): Result<T?> {
    // A non-success receiver is returned without calling next. A null from next becomes
    // Success(null).
    return this?.takeUnless { it is Result.Success } ?: next.invoke() ?: Result.Success(null)
}

/**
 * Success keeps currentData when successData or mapFunc's output is null, so currentData "old"
 * with a null mapping yields Success("old"). Error kinds carry currentData along and are logged at
 * debug.
 */
fun <T, R> Result<T?>.handleResult(currentData: R? = null, mapFunc: (T) -> R?): Result<R?> {
    return when (this) {
        is Result.Success -> {
            var data = currentData
            this.successData?.let {
                mapFunc.invoke(it)?.let { newData -> data = newData }
            }
            Result.Success(data, blockers)
        }
        is Result.Failure -> Result.Failure(code, message, currentData, blockers, parameters)
            .also { Logger2.debug(it.readableErrorMessage) }
        is Result.NetworkError -> Result.NetworkError(message, currentData).also { Logger2.debug(it.message) }
        is Result.MissingData -> Result.MissingData(currentData, blockers).also { Logger2.debug(it.blockers.toString()) }
        is Result.UserNotLogged -> Result.UserNotLogged<R?>(message).also { Logger2.debug(it.message) }
    }
}
