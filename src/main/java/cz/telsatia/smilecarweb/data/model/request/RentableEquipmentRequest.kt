/*
 * Request line for one piece of rentable equipment, with a price, a quantity and an optional
 * vehicle id, mapped to snake_case JSON keys and parcelable between Android components.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RentableEquipmentRequest(
    @Json(name = "additional_equipment_id")
    val equipmentId: Int,
    @Json(name = "price")
    val price: Float,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "vehicle_id")
    val vehicleId: Int? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(equipmentId)
        dest.writeFloat(price)
        dest.writeInt(quantity)
        // Presence flag first, then the value when present
        if (vehicleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleId)
        }
    }

    class Creator : Parcelable.Creator<RentableEquipmentRequest> {
        override fun createFromParcel(parcel: Parcel): RentableEquipmentRequest {
            // Arguments are evaluated left to right, so the reads follow the write order; for
            // vehicleId 7 the parcel holds flag 1 then 7, for null only flag 0, and the second
            // readInt runs only when the flag is non-zero.
            return RentableEquipmentRequest(parcel.readInt(), parcel.readFloat(), parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RentableEquipmentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentableEquipmentRequest> = Creator()
    }
}
