/*
 * Holds three optional notification categories, each read from the JSON key of the same name, and
 * flattens them into an Android Parcel. Each field is written as a presence flag, 0 or 1. When the
 * field is present, the object's own parcel data follows the flag. CREATOR reads the fields back
 * in the same order: chat, booking, marketing.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserNotificationSettings(
    @Json(name = "chat") val chat: NotificationObject? = null,
    @Json(name = "booking") val booking: NotificationObject? = null,
    @Json(name = "marketing") val marketing: NotificationObject? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The flag tells the reader whether object data follows. Without it, a null field could
        // not be told apart from the next field's bytes.
        if (chat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chat.writeToParcel(parcel, flags)
        }

        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }

        if (marketing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketing.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<UserNotificationSettings> {
                // Kotlin evaluates the named arguments left to right, so each readInt and its
                // object read happen in the order they were written.
                override fun createFromParcel(parcel: Parcel): UserNotificationSettings =
                    UserNotificationSettings(
                        chat = if (parcel.readInt() == 0) null else NotificationObject.CREATOR.createFromParcel(parcel),
                        booking = if (parcel.readInt() == 0) null else NotificationObject.CREATOR.createFromParcel(parcel),
                        marketing = if (parcel.readInt() == 0) null else NotificationObject.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<UserNotificationSettings?> = arrayOfNulls(size)
            }
    }
}
