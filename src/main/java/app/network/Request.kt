package app.network

import android.net.Uri
import app.moengage2.EncryptionKey
import app.net.interceptors.Interceptor
import org.json.JSONObject

/**
 * Represents the payload for a request.
 */
internal data class Request(
    val requestType: SearchAttributes,
    val headers: Map<String, String>,
    val requestBody: JSONObject?,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: EncryptionKey,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean //specify if the request requires authentication
)
