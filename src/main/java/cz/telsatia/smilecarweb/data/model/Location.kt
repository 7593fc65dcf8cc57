/*
 * Holds an address with an optional id, coordinates and text fields, read from JSON keys such as
 * country_code and number. It copies the address to and from an Android Parcel. Every property is
 * nullable; the defaults of 0, empty string and 0f apply only when a constructor argument is
 * omitted. The Parcel layout is positional, so writeToParcel and createFromParcel must list the
 * fields in the same order and use the same flag scheme.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Location(
        @Json(name = "id") val id: Int? = 0,
        @Json(name = "type") val type: String? = "",
        @Json(name = "country_code") val countryCode: String? = "",
        @Json(name = "city") val city: String? = "",
        @Json(name = "street") val street: String? = "",
        @Json(name = "number") val houseNumber: String? = "",
        @Json(name = "zip") val zip: String? = "",
        @Json(name = "lat") val lat: Float? = 0f,
        @Json(name = "lon") val lon: Float? = 0f
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An Int cannot be written as null, so a 0 flag marks null and a 1 precedes the value; for
        // example, id 42 is written as 1 then 42, and a null id as just 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // String fields need no flag, because Parcel.writeString records a null itself.
        parcel.writeString(type)
        parcel.writeString(countryCode)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(zip)
        // lat and lon use the same flag-then-value layout as id.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lat)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Each flagged field reads its flag first and the value only when the flag is not 0.
            // Kotlin evaluates arguments left to right, so these reads follow the write order
            // exactly. A null read here stays null, because the defaults apply only to omitted
            // arguments.
            return Location(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
