/*
 * Request body pairing a required bank account string, sent as bank_account, with an optional
 * payment_reference string.
 */
package cz.telsatia.smilecarweb.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateVehicleAttributesBankAccountRequest(
    @Json(name = "bank_account")
    val iban: String,
    @Json(name = "payment_reference")
    val reference: String?
) : UpdateVehicleAttributes
