/*
 * Holds a booking's second driver, with every field nullable, and maps it to the JSON keys
 * first_name, last_name, driving_license and email; it is Parcelable for passing between Android
 * components.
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
data class BookingServiceSecondDriver(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "driving_license") val dlNumber: String?,
    @Json(name = "email") val email: String?
) : Parcelable
