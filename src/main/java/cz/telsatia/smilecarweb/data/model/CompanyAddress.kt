/*
 * Holds a company's postal address and coordinates, with every field optional and null by default,
 * read from JSON through a Moshi-generated adapter and sent between Android components as a
 * Parcelable. Strings go straight into the Parcel, while each Float coordinate is preceded by an
 * int marker so that a null value survives the round trip.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CompanyAddress(
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "street") val street: String? = null,
    @Json(name = "number") val houseNumber: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "lat") val lat: Float? = null,
    @Json(name = "lon") val lon: Float? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(zip)
        // Marker 0 means lat is null and no float follows; otherwise 1 is written and then the
        // float, so lat 50.5 writes 1 followed by 50.5.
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

    /**
     * Returns 0 because no field is a file descriptor that needs special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyAddress> {
        override fun createFromParcel(parcel: Parcel): CompanyAddress {
            // Reads the fields in exactly the order writeToParcel wrote them; for each coordinate
            // the marker is read first, so a 0 leaves it null without consuming a float.
            return CompanyAddress(
                countryCode = parcel.readString(),
                city = parcel.readString(),
                street = parcel.readString(),
                houseNumber = parcel.readString(),
                zip = parcel.readString(),
                lat = if (parcel.readInt() == 0) null else parcel.readFloat(),
                lon = if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<CompanyAddress?> {
            return arrayOfNulls(size)
        }
    }
}
