/*
 * Holds the required, non-null client token string that is read from the JSON key client_token.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class BraintreeClientToken(
    @Json(name = "client_token")
    val token: String
) : Parcelable
