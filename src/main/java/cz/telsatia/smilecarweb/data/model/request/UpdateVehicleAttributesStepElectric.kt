/*
 * Carries the electric-drive attributes of a vehicle update: four Int values that Moshi maps from
 * snake_case JSON keys. It moves them through an Android Parcel via writeToParcel and the CREATOR
 * companion.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateVehicleAttributesStepElectric(
    @Json(name = "power") val power: Int,
    @Json(name = "electric_battery_capacity") val electricBatteryCapacity: Int,
    @Json(name = "electric_charging_time") val electricChargingTime: Int,
    @Json(name = "electric_range") val electricRange: Int
) : UpdateVehicleAttributes {

    /**
     * The four Ints are written in declaration order, and createFromParcel reads them back by
     * position alone, so both methods must change together or values would shift between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(power)
        parcel.writeInt(electricBatteryCapacity)
        parcel.writeInt(electricChargingTime)
        parcel.writeInt(electricRange)
    }

    /**
     * 0 reports that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateVehicleAttributesStepElectric> {
        override fun createFromParcel(parcel: Parcel): UpdateVehicleAttributesStepElectric {
            return UpdateVehicleAttributesStepElectric(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateVehicleAttributesStepElectric?> {
            return arrayOfNulls(size)
        }
    }
}
