/*
 * Holds an address of six optional text fields that Moshi maps to snake_case JSON keys and that
 * Android passes between components as a Parcelable. writeToParcel writes the six strings in
 * declaration order and the private parcel constructor reads them back in that same order, so the
 * two must be changed together.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShippingAddress(
    @Json(name="street_address") val streetAddress: String?,
    @Json(name="extended_address") val extendedAddress: String?,
    @Json(name="locality") val locality: String?,
    @Json(name="region") val region: String?,
    @Json(name="postal_code") val postalCode: String?,
    @Json(name="country_code_alpha2") val countryCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field is written as a null string and read back as null, so no presence marker is
        // needed here.
        dest.writeString(streetAddress)
        dest.writeString(extendedAddress)
        dest.writeString(locality)
        dest.writeString(region)
        dest.writeString(postalCode)
        dest.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString consumes the next value written by writeToParcel, so argument position alone
     * decides which field it fills.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

}
