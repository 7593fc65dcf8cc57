/*
 * Holds nullable billing address fields read from snake_case JSON names and carries them across a
 * Parcel; the JSON name first_name maps to the property name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BillingAddress(
    @Json(name = "first_name") val name: String?,
    @Json(name = "surname") val surname: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "street_address") val streetAddress: String?,
    @Json(name = "extended_address") val extendedAddress: String?,
    @Json(name = "locality") val locality: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "country_code_alpha2") val countryCode: String?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the nine fields in constructor order. createFromParcel reads them back by position, so
   * reordering, adding or removing a field here needs the same change there, or values land in the
   * wrong properties.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(surname)
    parcel.writeString(phoneNumber)
    parcel.writeString(streetAddress)
    parcel.writeString(extendedAddress)
    parcel.writeString(locality)
    parcel.writeString(region)
    parcel.writeString(postalCode)
    parcel.writeString(countryCode)
  }

  companion object CREATOR : Parcelable.Creator<BillingAddress> {
    override fun createFromParcel(parcel: Parcel): BillingAddress {
      // Null strings survive the round trip because writeString and readString both carry null.
      return BillingAddress(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    /**
     * Creates the empty array the Parcelable framework asks for when it unparcels arrays of this
     * type.
     */
    override fun newArray(size: Int): Array<BillingAddress?> {
      return arrayOfNulls(size)
    }
  }
}
