/*
 * Carries the string fields of a notification and round-trips them through an Android Parcel,
 * writing and reading the five nullable strings in constructor order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationData(
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "data") val data: String?,
    @Json(name = "click_action") val clickAction: String?
) : Parcelable {
    /**
     * Lowercases type and returns the first NotificationType entry whose paramName equals it, so
     * matching ignores the case of the incoming type. Returns null when no entry matches.
     */
    fun getNotificationType(): NotificationType? {
        return NotificationType.values().find { it.paramName == type?.lowercase() }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(type)
        dest.writeString(data)
        dest.writeString(clickAction)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            // Reads must follow the order writeToParcel used: title, body, type, data,
            // clickAction. Any null string round-trips as null.
            override fun createFromParcel(parcel: Parcel): NotificationData {
                return NotificationData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
