/*
 * Describes a driving licence whose fields are all nullable and default to null, plus derived
 * checks for expiry and for a filled-in identification number.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.util.DateUtil
import app.util.isTrue

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class DrivingLicense(
    @Json(name = "id") val id: String? = null,
    @Json(name = "approved_at") val approvedAt: String? = null,
    @Json(name = "identification_number") val identificationNumber: String? = null,
    @Json(name = "expiration_date") val expirationDate: String? = null,
    @Json(name = "has_expiration_date") val hasExpirationDate: Boolean? = null,
    @Json(name = "documents") var documents: List<Document>? = null,
) : Parcelable {

    /**
     * Expired only when hasExpirationDate.isTrue holds and DateUtil.isInPast accepts the date from
     * DateUtil.parseIsoDate. A null expirationDate reaches isInPast as null.
     */
    val isExpired: Boolean
        get() = hasExpirationDate.isTrue && DateUtil.isInPast(expirationDate?.let(DateUtil::parseIsoDate))

    /**
     * A blank or whitespace-only number counts as not filled, and expiry plays no part in this
     * check.
     */
    val isValidAndFilled: Boolean
        get() = identificationNumber?.isNotBlank().isTrue
}
