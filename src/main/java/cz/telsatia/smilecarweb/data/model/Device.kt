/*
 * Pairs a registration token with a device id under snake_case JSON keys, and type defaults to
 * "android" when the constructor call or the JSON omits it.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "registration_token") val registrationToken: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "type") val type: String = "android"
) : Parcelable
