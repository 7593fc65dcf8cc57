/*
 * Carries optional identification number and expiry date strings; hasExpirationDate is true unless
 * the JSON sets it.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.Json

data class DocumentInfo(
    @Json(name = "identification_number") val identificationNumber: String? = null,
    @Json(name = "expiration_date") val expirationDate: String? = null,
    @Json(name = "has_expiration_date") val hasExpirationDate: Boolean = true
)
