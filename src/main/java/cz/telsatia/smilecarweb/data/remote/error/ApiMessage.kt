/*
 * Holds one API message with nullable key, message and type, where the JSON name "message" fills
 * key and "label" fills message. It is parcelled by hand, so writeToParcel and CREATOR must handle
 * the three strings in the same order, because the parcel stores only values and not field names.
 */
package cz.telsatia.smilecarweb.data.remote.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApiMessage(
    @Json(name = "message") val key: String? = null,
    @Json(name = "label") val message: String? = null,
    @Json(name = "type") val type: String? = null
) : Parcelable {
    override fun writeToParcel(parcelDest: Parcel, flags: Int) {
        parcelDest.writeString(key)
        parcelDest.writeString(message)
        parcelDest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMessage> = object : Parcelable.Creator<ApiMessage> {
            // Reads key, message and type in the order writeToParcel wrote them, and a null string
            // comes back as null.
            override fun createFromParcel(parcelSource: Parcel): ApiMessage {
                return ApiMessage(
                    key = parcelSource.readString(),
                    message = parcelSource.readString(),
                    type = parcelSource.readString()
                )
            }

            override fun newArray(size: Int): Array<ApiMessage?> {
                return arrayOfNulls(size)
            }
        }
    }


}
