/*
 * Pairs a service id with optional AdditionalServicesData. The data defaults to null when a
 * service needs no payload.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class AdditionalServicesRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "data") val data: AdditionalServicesData? = null
) : Parcelable
