/*
 * Holds whether a vehicle is electric and its list of VehicleAttribute items, mapped from the JSON
 * keys "is_electric" and "attributes" and passed between Android components as a Parcel.
 * writeToParcel and Creator must keep the same field order: the flag, then the list size, then
 * each attribute.
 */
package cz.telsatia.smilecarweb.data.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.telsatia.smilecarweb.data.model.VehicleAttribute

import java.util.ArrayList

@Keep
@JsonClass(generateAdapter = true)
data class UpdateVehicleRegistrationAttributesResponse(
    @Json(name = "is_electric")
    val isElectric: Boolean,

    @Json(name = "attributes")
    val attributes: List<VehicleAttribute>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(if (isElectric) 1 else 0)
        // For example, two attributes produce the int 1 or 0, then 2, then two attribute records.
        // createFromParcel uses the size to know how many records to read.
        dest.writeInt(attributes.size)
        for (attribute in attributes) {
            attribute.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UpdateVehicleRegistrationAttributesResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateVehicleRegistrationAttributesResponse {
            val isElectric = parcel.readInt() != 0
            val size = parcel.readInt()
            val attributes = ArrayList<VehicleAttribute>(size)
            repeat(size) {
                // Each read must consume exactly what VehicleAttribute.writeToParcel wrote, or
                // later items would be read from the wrong position.
                attributes.add(VehicleAttribute.CREATOR.createFromParcel(parcel))
            }
            return UpdateVehicleRegistrationAttributesResponse(
                isElectric = isElectric,
                attributes = attributes
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<UpdateVehicleRegistrationAttributesResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateVehicleRegistrationAttributesResponse> = Creator()
    }
}
