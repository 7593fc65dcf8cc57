/*
 * Holds the optional profile fields sent in a profile-update request, mapping each property to a
 * snake_case JSON key for Moshi's generated adapter and moving it between Android components
 * through a hand-written Parcelable. writeToParcel writes the eleven strings in declaration order,
 * and Creator reads them back by position in that same order, so the two lists must always change
 * together. Every field defaults to null, so a caller may fill in just the fields it needs.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateProfile(
    @Json(name = "forename") val forename: String? = null,
    @Json(name = "surname") val surname: String? = null,
    @Json(name = "birthday") val birthday: String? = null,
    @Json(name = "birth_number") val birthNumber: String? = null,
    @Json(name = "about_me") val aboutMe: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "bank_account_number") val bankAccountNumber: String? = null,
    @Json(name = "payment_variable") val paymentVariable: String? = null,
    @Json(name = "expiry_date_of_driving_license") val expiryDateOfDrivingLicense: String? = null,
    @Json(name = "driving_license_number") val drivingLicenseNumber: String? = null,
    @Json(name = "birthplace") val birthplace: String? = null
) : Parcelable {

    /**
     * A Parcel stores no field names, so this order is the only link to Creator; reordering or
     * inserting a write shifts every later value on read. writeString accepts null, so unset
     * fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forename)
        parcel.writeString(surname)
        parcel.writeString(birthday)
        parcel.writeString(birthNumber)
        parcel.writeString(aboutMe)
        parcel.writeString(phone)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(paymentVariable)
        parcel.writeString(expiryDateOfDrivingLicense)
        parcel.writeString(drivingLicenseNumber)
        parcel.writeString(birthplace)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateProfile> {
        override fun createFromParcel(parcel: Parcel): UpdateProfile {
            // Arguments are positional and follow the write order, so the first readString becomes
            // forename and the eleventh becomes birthplace.
            return UpdateProfile(
                parcel.readString(),
                parcel.readString(),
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

        override fun newArray(size: Int): Array<UpdateProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfile> = Creator()
    }
}
