/*
 * Holds three optional delivery switches (push, sms and email) that can be read from JSON and
 * passed through a Parcel. Each field is written as a presence int followed by a value int, and
 * CREATOR reads them back in that order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NotificationObject(
    @Json(name = "push") val push: Boolean? = null,
    @Json(name = "sms") val sms: Boolean? = null,
    @Json(name = "email") val email: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null, with no value int after it; otherwise 1 is followed by 1 or 0. For
        // example, push=true, sms=null, email=false writes 1,1,0,1,0.
        if (push == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (push) 1 else 0)
        }
        if (sms == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (sms) 1 else 0)
        }
        if (email == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (email) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationObject> = object : Parcelable.Creator<NotificationObject> {
            override fun createFromParcel(parcel: Parcel): NotificationObject {
                // Arguments are evaluated in written order, so a value int is read only after a
                // nonzero presence int, keeping the reads aligned with writeToParcel.
                return NotificationObject(
                    push = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<NotificationObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
