/*
 * Holds a user's public profile: five non-null strings read from JSON under the keys given in the
 * @Json annotations and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order, because a parcel carries the values
 * without their names.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Třída reprezentující uživatele
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserProfile(
    @Json(name = "hash") val hash: String,
    @Json(name = "hash_code") val hashCode: String,
    @Json(name = "forename") val firstName: String,
    @Json(name = "surname") val lastName: String,
    @Json(name = "about_me") val about: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(hashCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(about)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readString()!! throws a NullPointerException if the parcel holds null at that position.
     * writeToParcel stores only these non-null fields, so a parcel it wrote does not trigger that.
     */
    class Creator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }
}
