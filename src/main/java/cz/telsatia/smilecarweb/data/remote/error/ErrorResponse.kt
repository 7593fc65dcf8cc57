/*
 * Models an error body from the remote API, parsed by Moshi and passable between Android
 * components as a Parcelable, and picks one readable message from its three optional parts.
 */
package cz.telsatia.smilecarweb.data.remote.error

import android.os.Parcelable
import androidx.annotation.Keep
import app.util.nullIfBlank
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ErrorResponse(
    @Json(name = "error")
    val error: ErrorData? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "messages")
    val blockers: List<ApiMessage>? = null
) : Parcelable {
    /**
     * Takes the first blocker whose message is not null or blank, then falls back to the readable
     * message of error, and finally to the raw message.
     */
    val readableErrorMessage: String? get() = (blockers?.firstOrNull { !it.message.isNullOrBlank() }
        ?.message.nullIfBlank() ?: error?.readableErrorMessage.nullIfBlank()) ?: message
}
