/*
 * Holds one location history suggestion that Moshi reads from snake_case JSON keys and that
 * Android passes between components as a Parcelable. The parcel write and read must handle the
 * fields in the same order: address, the two nullable dates, longitude, latitude, then the
 * creation string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class HistorySuggestionDto(
    @Json(name = "google_location_address") val googleLocationAddress: String,
    @Json(name = "date_from") val dateFrom: Date?,
    @Json(name = "date_to") val dateTo: Date?,
    @Json(name = "lon") val longitude: Double,
    @Json(name = "lat") val latitude: Double,
    @Json(name = "created") val createdAt: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(googleLocationAddress)
        // The dates go in as Serializable values, so a null date is written as null and read back
        // as null.
        writeSerializable(dateFrom)
        writeSerializable(dateTo)
        writeDouble(longitude)
        writeDouble(latitude)
        writeString(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<HistorySuggestionDto> {
        /**
         * The fields are read in exactly the order writeToParcel wrote them. readString()!! throws
         * a NullPointerException if the parcel holds null for the address or the creation string.
         */
        override fun createFromParcel(parcel: Parcel): HistorySuggestionDto = with(parcel) {
            HistorySuggestionDto(
            googleLocationAddress = readString()!!,
            dateFrom = readSerializable() as Date?,
            dateTo = readSerializable() as Date?,
            longitude = readDouble(),
            latitude = readDouble(),
            createdAt = readString()!!,
        )}

        override fun newArray(size: Int): Array<HistorySuggestionDto?> = arrayOfNulls(size)

    }
}
