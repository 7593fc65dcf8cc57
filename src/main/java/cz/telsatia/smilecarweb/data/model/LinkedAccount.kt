/*
 * Holds a linked account's user hash and email, mapped from the JSON keys hash_code and email. It
 * copies both strings into an Android Parcel and back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LinkedAccount(
        @Json(name = "hash_code") val userHash: String,
        @Json(name = "email") val email: String
) : Parcelable {
    /**
     * Writes userHash and then email; createFromParcel reads them back in exactly this order, so
     * swapping these two lines would swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userHash)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccount> {
        /**
         * Both strings are written non-null, so the !! assertions hold for parcels made by
         * writeToParcel; a parcel holding a null string throws here instead.
         */
        override fun createFromParcel(parcel: Parcel): LinkedAccount {
            return LinkedAccount(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkedAccount?> {
            return arrayOfNulls(size)
        }
    }
}
