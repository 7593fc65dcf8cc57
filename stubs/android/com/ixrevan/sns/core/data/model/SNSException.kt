// Stand-in for the identity-check SDK's errors.
package com.ixrevan.sns.core.data.model

sealed class SNSException(message: String?) : Exception(message) {
    class Unknown(message: String? = null) : SNSException(message)
    class Api(val description: String? = null) : SNSException(description)
    class Network(message: String? = null) : SNSException(message)
}
