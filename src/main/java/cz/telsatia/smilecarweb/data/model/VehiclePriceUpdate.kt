/*
 * Wraps one required per-kilometre price, stored in JSON under price_per_km and in parcels as a
 * single float.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehiclePriceUpdate(
    @Json(name = "price_per_km")
    val pricePerKm: Float,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeFloat(pricePerKm)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehiclePriceUpdate> {
        /**
         * Reads the single float that writeToParcel wrote, so both sides must keep to one field in
         * the same order.
         */
        override fun createFromParcel(parcel: Parcel): VehiclePriceUpdate = VehiclePriceUpdate(parcel.readFloat())

        override fun newArray(size: Int): Array<VehiclePriceUpdate?> = arrayOfNulls(size)
    }
}
