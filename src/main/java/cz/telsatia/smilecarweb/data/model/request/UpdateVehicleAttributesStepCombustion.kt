/*
 * Holds the combustion-engine attributes of a vehicle update, whose snake_case JSON keys Moshi
 * maps to the properties. The class also flattens itself into an Android Parcel and rebuilds
 * itself from one through CREATOR.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateVehicleAttributesStepCombustion(
    @Json(name = "transmission") val transmission: String,
    @Json(name = "engine_size") val engineSize: Int,
    @Json(name = "power") val power: Int,
    @Json(name = "fuel_tank_capacity") val fuelTankCapacity: Int,
    @Json(name = "consumption") val consumption: Float
) : UpdateVehicleAttributes {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back by position in
     * exactly this order, so adding or reordering a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transmission)
        parcel.writeInt(engineSize)
        parcel.writeInt(power)
        parcel.writeInt(fuelTankCapacity)
        parcel.writeFloat(consumption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateVehicleAttributesStepCombustion> {
        override fun createFromParcel(parcel: Parcel): UpdateVehicleAttributesStepCombustion {
            // transmission was written from a non-null String, so readString returns it and the !!
            // holds for parcels written by this class.
            return UpdateVehicleAttributesStepCombustion(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<UpdateVehicleAttributesStepCombustion?> {
            return arrayOfNulls(size)
        }
    }
}
