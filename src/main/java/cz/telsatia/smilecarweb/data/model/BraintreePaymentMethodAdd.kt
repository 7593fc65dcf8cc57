/*
 * Carries a required payment method nonce under the JSON key nonce, and is Parcelable for passing
 * between components.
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
data class BraintreePaymentMethodAdd(
    @Json(name = "nonce")
    val nonce: String
) : Parcelable
