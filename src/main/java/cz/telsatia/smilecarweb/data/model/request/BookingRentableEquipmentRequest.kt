/*
 * Carries an equipment id and a quantity. It is serialised to JSON under "id" and "quantity" and
 * passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookingRentableEquipmentRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "quantity") val quantity: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // createFromParcel reads the two ints back in the same order, id then quantity. Changing
        // the order on either side would silently swap the values.
        parcel.writeInt(quantity)
    }

    companion object CREATOR : Parcelable.Creator<BookingRentableEquipmentRequest> {
        override fun createFromParcel(parcel: Parcel): BookingRentableEquipmentRequest {
            return BookingRentableEquipmentRequest(
                id = parcel.readInt(),
                quantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingRentableEquipmentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
