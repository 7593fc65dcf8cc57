/*
 * Carries the trip hash and event type of a handover push notification. Moshi reads it from JSON
 * using the field names, and Android passes it between components as a Parcelable. The parcel
 * holds the trip hash string, then an int flag, then the event's enum name only when the flag is
 * 1. The Parcel constructor must read these in the same order that writeToParcel writes them.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HandoverNotificationData(
    @Json(name = "trip_hash") val tripHash: String?,
    @Json(name = "handover_event") val handoverEventType: HandoverNotificationType?
) : PushNotificationData, Parcelable {

    /**
     * The Json names map payload strings to constants, for example handover_save_note becomes
     * HANDOVER_SAVE_NOTE.
     */
    enum class HandoverNotificationType {
        @Json(name = "handover_start")
        HANDOVER_START,
        @Json(name = "handover_save_info")
        HANDOVER_SAVE_INFO,
        @Json(name = "handover_id_validation")
        HANDOVER_ID_VALIDATION,
        @Json(name = "handover_save_note")
        HANDOVER_SAVE_NOTE,
        @Json(name = "handover_confirmation")
        HANDOVER_CONFIRMATION,
        @Json(name = "handover_takeover")
        HANDOVER_TAKEOVER,
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else HandoverNotificationType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tripHash)
        // A flag of 0 marks a null event type, so no enum name follows in the parcel.
        if (handoverEventType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(handoverEventType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<HandoverNotificationData> {
        override fun createFromParcel(parcel: Parcel): HandoverNotificationData {
            return HandoverNotificationData(parcel)
        }

        override fun newArray(size: Int): Array<HandoverNotificationData?> {
            return arrayOfNulls(size)
        }
    }

}
