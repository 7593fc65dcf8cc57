/*
 * Result of a device authorization call: a success flag, an optional token and a response code.
 */
package app.device

data class DeviceAuthorizationResponse(
        val isSuccess: Boolean,
        val token: String?,
        val responseCode: Int
)
