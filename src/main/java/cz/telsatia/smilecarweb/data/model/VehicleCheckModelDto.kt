/*
 * Vehicle model as exchanged in JSON, with snake_case keys mapped by @Json and an adapter
 * generated through @JsonClass. Every property has a default, so a JSON object that lacks any key
 * still parses and takes "" or 0 for it. It also travels as a Parcelable, with the same field
 * order as the other vehicle model classes.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class VehicleCheckModelDto(
    @com.squareup.moshi.Json(name = "name")
    val name: String = "",
    @com.squareup.moshi.Json(name = "manufacturer_id")
    val manufacturerId: Int = 0,
    @com.squareup.moshi.Json(name = "manufacturer_name")
    val manufacturerName: String = "",
    @com.squareup.moshi.Json(name = "model_id")
    val modelId: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleCheckModelDto> {
            // Must read in the order writeToParcel writes, or the values land in the wrong fields.
            override fun createFromParcel(parcel: Parcel) = VehicleCheckModelDto(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleCheckModelDto>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(manufacturerId)
        parcel.writeString(manufacturerName)
        parcel.writeInt(modelId)
    }
}
