package cz.telsatia.smilecarweb.data.remote.exception

import cz.telsatia.smilecarweb.data.remote.error.ApiMessage

/**
 * A call that the backend answered with an error: its HTTP status, message and blockers.
 */
class ApiException(
    val status: Int,
    override val message: String,
    val blockers: List<ApiMessage>
) : Exception(message)
