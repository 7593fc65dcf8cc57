/*
 * Holds a car's technical data and papers as nullable fields, with Moshi mapping each one to its
 * snake_case JSON key, and makes the object Parcelable. writeToParcel flattens the twenty fields
 * into one positional stream of type-tagged values, and CREATOR rebuilds the object by reading
 * that stream back in the same order. The two lists are therefore tied together: a field added,
 * removed or moved in one must change at the same position in the other, or every later value is
 * cast to the wrong type.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.Date

/**
 * The technical data and papers of a car. Fuel, body type, transmission and color are ids of the
 * search attributes.
 */
@Keep
data class VehicleAttributes(
    @Json(name = "spz") val spz: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "fuel") val fuel: String? = null,
    @Json(name = "body_type") val bodyType: String? = null,
    @Json(name = "transmission") val transmission: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "seats") val seats: Int? = null,
    @Json(name = "first_registration") val firstRegistration: Date? = null,
    @Json(name = "manufacturing_year") val manufacturingYear: Date? = null,
    @Json(name = "mileage") val mileage: Float? = null,
    @Json(name = "engine_size") val engineSize: Float? = null,
    @Json(name = "power") val power: Float? = null,
    @Json(name = "total_weight") val totalWeight: Float? = null,
    @Json(name = "fuel_tank_capacity") val fuelTankCapacity: Float? = null,
    @Json(name = "consumption") val consumption: Float? = null,
    @Json(name = "electric_battery_capacity") val electricBatteryCapacity: Float? = null,
    @Json(name = "electric_charging_time") val electricChargingTime: Float? = null,
    @Json(name = "electric_range") val electricRange: Float? = null,
    @Json(name = "bank_account") val bankAccount: String? = null,
    @Json(name = "payment_reference") val paymentReference: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field is written with writeValue, in declaration order; CREATOR reads them back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both dates travel as epoch milliseconds (Date.time, a Long), and a null date travels as
        // a null value.
        listOf(
            spz, description, fuel, bodyType, transmission, color, seats, firstRegistration?.time,
            manufacturingYear?.time, mileage, engineSize, power, totalWeight, fuelTankCapacity,
            consumption, electricBatteryCapacity, electricChargingTime, electricRange, bankAccount,
            paymentReference
        ).forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<VehicleAttributes> {
        override fun createFromParcel(parcel: Parcel): VehicleAttributes {
            val loader = VehicleAttributes::class.java.classLoader
            // Kotlin evaluates arguments left to right, so each next() call below takes the
            // following value from the parcel.
            fun next(): Any? = parcel.readValue(loader)
            // Every cast accepts null, so a field written as null comes back null; the two Long
            // values are turned back into Dates.
            return VehicleAttributes(
                next() as String?, next() as String?, next() as String?, next() as String?,
                next() as String?, next() as String?, next() as Int?, (next() as Long?)?.let(::Date),
                (next() as Long?)?.let(::Date), next() as Float?, next() as Float?, next() as Float?,
                next() as Float?, next() as Float?, next() as Float?, next() as Float?, next() as Float?,
                next() as Float?, next() as String?, next() as String?
            )
        }

        override fun newArray(size: Int): Array<VehicleAttributes?> = arrayOfNulls(size)
    }
}
