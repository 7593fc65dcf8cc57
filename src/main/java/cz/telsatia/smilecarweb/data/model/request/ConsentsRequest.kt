/*
 * Wraps the list of consent items sent in a request. It is serialised to JSON under "consents" and
 * can be passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConsentsRequest(
    @Json(name = "consents") val consents: List<ConsentsRequestItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written inline after their count, with no class name. Reading therefore calls
        // ConsentsRequestItem.createFromParcel directly, exactly consentsSize times. An empty list
        // writes only 0.
        parcel.writeInt(consents.size)
        consents.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ConsentsRequest> {
        override fun createFromParcel(parcel: Parcel): ConsentsRequest {
            val consentsSize = parcel.readInt()
            val consents = ArrayList<ConsentsRequestItem>(consentsSize)
            repeat(consentsSize) {
                consents.add(ConsentsRequestItem.createFromParcel(parcel))
            }
            return ConsentsRequest(consents)
        }

        override fun newArray(size: Int): Array<ConsentsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
