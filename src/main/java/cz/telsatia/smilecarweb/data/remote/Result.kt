package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import cz.telsatia.smilecarweb.data.remote.error.ResultFailureParameters

/**
 * Defines a result of data operation.
 *
 * @param successData: Partial data returned even in case of errors.
 * @param blockers: List of blocking messages.
 */
sealed class Result<out T> {
    /**
     * Every variant carries successData, so callers can read partial data whatever the outcome.
     */
    abstract val successData: T?

    /**
     * Operation succeeded.
     */
    data class Success<out T>(
        override val successData: T?,
        val blockers: List<ApiMessage>? = null
    ) : Result<T>()

    /**
     * Data is missing, code (422).
     */
    data class MissingData<out T>(
        override val successData: T? = null,
        val blockers: List<ApiMessage>? = null
    ) : Result<T>()

    /**
     * Operation failed.
     */
    data class Failure<out T>(
        val code: Int? = null,
        val message: String? = null,
        override val successData: T? = null,
        val blockers: List<ApiMessage>? = null,
        val parameters: ResultFailureParameters? = null
    ) : Result<T>() {

        // The first blocker's message wins, then the failure parameters' message, then the plain
        // message.
        val readableErrorMessage = blockers?.firstOrNull()?.message ?: parameters?.message ?: message
    }

    /**
     * Operation failed with network error.
     */
    data class NetworkError<out T>(
        val message: String? = null,
        override val successData: T? = null
    ) : Result<T>()

    /**
     * User is not logged (403).
     */
    data class UserNotLogged<out T>(
        val message: String? = null,
        override val successData: T? = null
    ) : Result<T>()

    /**
     * ResultCall maps 422 to MissingData and 403 to UserNotLogged; any other non-2xx code becomes
     * Failure.
     */
    companion object {
        const val UNKNOWN_STATUS = 0
        const val PARTIAL_CONTENT = 206
        const val HTTP_OK = 200
        const val UNPROCESSABLE_BLOCKERS = 422
        const val BAD_REQUEST = 400
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
    }
}
