package app.api.status

import cz.telsatia.smilecarweb.data.remote.Result

/**
 * The HTTP status of a failed result; a failure without a code counts as unknown.
 */
fun Int?.toStatusCode(): Int = this ?: Result.UNKNOWN_STATUS
