/*
 * Describes a piece of equipment that can be rented with a vehicle, read from JSON by a generated
 * Moshi adapter. Several fields are nullable, so parcelling uses a presence flag for them.
 * writeToParcel and createFromParcel must keep the same field and flag order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RentableEquipment(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Price?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "vehicle_id") val vehicleId: String?,
    @Json(name = "equipment_id") val equipmentId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable ints and Price are prefixed with a flag: a null id writes only 0, while id 5 writes
     * 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // writeString stores null itself, so vehicleId needs no separate flag.
        parcel.writeString(vehicleId)
        parcel.writeInt(equipmentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentableEquipment> = object : Parcelable.Creator<RentableEquipment> {
            // Arguments are evaluated left to right, so each inline if reads its flag before its
            // value, matching the write order. name is asserted non-null because it was written
            // from a non-null property.
            override fun createFromParcel(parcel: Parcel): RentableEquipment {
                return RentableEquipment(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RentableEquipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
