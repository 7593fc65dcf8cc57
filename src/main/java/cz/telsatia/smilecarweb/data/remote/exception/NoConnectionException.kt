package cz.telsatia.smilecarweb.data.remote.exception

/**
 * A call that did not reach the backend.
 */
class NoConnectionException(
    val status: Int,
    override val message: String
) : Exception(message)
