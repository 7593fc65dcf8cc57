/*
 * Holds one equipment entry read by a Moshi-generated adapter, and can be passed between Android
 * components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleEquipment(
    @Json(name = "trans_code") val transCode: String,
    @Json(name = "label") val label: String,
    @Json(name = "value") var available: Boolean
) : Parcelable {
    /**
     * Writes the fields in the order createFromParcel reads them, storing available as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transCode)
        parcel.writeString(label)
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleEquipment> {
        override fun createFromParcel(parcel: Parcel): VehicleEquipment {
            // The reads must mirror writeToParcel's order; readString()!! throws if a string slot
            // holds null.
            return VehicleEquipment(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VehicleEquipment?> {
            return arrayOfNulls(size)
        }
    }
}
