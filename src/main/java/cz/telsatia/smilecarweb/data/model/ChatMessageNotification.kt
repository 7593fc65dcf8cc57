/*
 * Carries a chat push notification's chat id, sender hash and creation time. It is read from JSON
 * through its Moshi adapter and can be written to an Android Parcel.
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
data class ChatMessageNotification(
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "from_user")
    val fromUserHashCode: String,
    @Json(name="created_at")
    val createdAt: Date
): PushNotificationData, Parcelable {
    /**
     * Fields go into the parcel in this order, and createFromParcel reads them back in the same
     * order. The Date travels as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        parcel.writeString(fromUserHashCode)
        parcel.writeSerializable(createdAt)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android looks for the creator. Each readString()!! throws if that string slot held null.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageNotification> {
        override fun createFromParcel(parcel: Parcel): ChatMessageNotification {
            return ChatMessageNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<ChatMessageNotification?> {
            return arrayOfNulls(size)
        }
    }

}
