/*
 * Holds a user notification that is read from JSON and carried between Android components as a
 * Parcelable, with its fields written to and read from the parcel in one fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class UserNotification(
    @Json(name = "hash") val hash: String,
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "is_new") val isNew: Boolean,
    @Json(name = "created") val created: Date,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(title)
        dest.writeString(text)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero value as true.
        dest.writeInt(if (isNew) 1 else 0)
        // The Date goes through Java serialization, and the reader casts it back to Date.
        dest.writeSerializable(created)
    }

    class Creator : Parcelable.Creator<UserNotification> {
        override fun createFromParcel(parcel: Parcel): UserNotification {
            return UserNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<UserNotification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNotification> = Creator()
    }
}
