/*
 * Tracks which of five vehicle registration steps are done. The flags come from JSON and default
 * to false when a key is absent, and the class reports whether every step is finished.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class VehicleRegistrationChecklist(
    @Json(name = "about_car") val about: Boolean = false,
    @Json(name = "technical_card") val technicalCertificate: Boolean = false,
    @Json(name = "price_list_and_account_number") val priceListAndAccountNumber: Boolean = false,
    @Json(name = "car_address") val address: Boolean = false,
    @Json(name = "car_pictures") val pictures: Boolean = false
): Parcelable {
    /**
     * Computed on every read rather than stored, so it is left out of the parcel. For example,
     * four true flags with pictures false give false.
     */
    @IgnoredOnParcel
    val isAllStepsCompleted: Boolean
        get() = about && technicalCertificate && priceListAndAccountNumber && address && pictures
}
