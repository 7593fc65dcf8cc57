/*
 * Converts UpdateVehicleAttributesStepElectric to and from a JSON object of four integer keys with
 * Moshi. A single Int delegate, obtained once from the Moshi instance, reads and writes every
 * field. fromJson gathers keys in any order into nullable locals and builds the object after
 * endObject. An explicit null therefore fails during the scan, and an absent key fails at
 * construction. toJson emits the keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateVehicleAttributesStepElectricJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateVehicleAttributesStepElectric>() {
    /**
     * Index order here must match the when branches: 0 is power, 1 electric_battery_capacity, 2
     * electric_charging_time and 3 electric_range.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "power", "electric_battery_capacity", "electric_charging_time",
        "electric_range"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "power")

    override fun fromJson(reader: JsonReader): UpdateVehicleAttributesStepElectric {
        var power: Int? = null
        var electricBatteryCapacity: Int? = null
        var electricChargingTime: Int? = null
        var electricRange: Int? = null
        reader.beginObject()
        // If the same key appears twice, for example "power": 100 and then "power": 120, the later
        // value wins because the branch reassigns power.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> power =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("power", "power", reader)
                1 -> electricBatteryCapacity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("electricBatteryCapacity", "electric_battery_capacity", reader)
                2 -> electricChargingTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("electricChargingTime", "electric_charging_time", reader)
                3 -> electricRange =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("electricRange", "electric_range", reader)
                -1 -> {
                    // The unmatched name is still unread after -1, so it is consumed before its
                    // value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // An object lacking electric_range, for example, reaches here with that local still null
        // and throws missingProperty naming electricRange and electric_range.
        return UpdateVehicleAttributesStepElectric(
            power ?: throw Util.missingProperty("power", "power", reader),
            electricBatteryCapacity ?: throw Util.missingProperty("electricBatteryCapacity", "electric_battery_capacity", reader),
            electricChargingTime ?: throw Util.missingProperty("electricChargingTime", "electric_charging_time", reader),
            electricRange ?: throw Util.missingProperty("electricRange", "electric_range", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateVehicleAttributesStepElectric?) {
        // A null value is rejected outright; writing null requires wrapping this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("power")
        intAdapter.toJson(writer, value.power)
        writer.name("electric_battery_capacity")
        intAdapter.toJson(writer, value.electricBatteryCapacity)
        writer.name("electric_charging_time")
        intAdapter.toJson(writer, value.electricChargingTime)
        writer.name("electric_range")
        intAdapter.toJson(writer, value.electricRange)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(57)
            .append("GeneratedJsonAdapter(").append("UpdateVehicleAttributesStepElectric")
            .append(')').toString()
    }
}
