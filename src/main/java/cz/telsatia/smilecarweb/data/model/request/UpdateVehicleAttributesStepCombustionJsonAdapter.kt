/*
 * Reads and writes UpdateVehicleAttributesStepCombustion as a JSON object of five keys through
 * Moshi. String, Int and Float delegates are looked up once at construction, and the Int one
 * covers engine_size, power and fuel_tank_capacity. fromJson accepts keys in any order and skips
 * unknown ones. Only after endObject does it check that every field was present. toJson emits all
 * five keys in one fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateVehicleAttributesStepCombustionJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateVehicleAttributesStepCombustion>() {
    /**
     * selectName returns the position of a matched name in this list, from 0 for transmission up
     * to 4 for consumption, and the when below relies on these numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transmission", "engine_size", "power", "fuel_tank_capacity",
        "consumption"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transmission")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "engineSize")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "consumption")

    override fun fromJson(reader: JsonReader): UpdateVehicleAttributesStepCombustion {
        var transmission: String? = null
        var engineSize: Int? = null
        var power: Int? = null
        var fuelTankCapacity: Int? = null
        var consumption: Float? = null
        reader.beginObject()
        // A JSON null for a known key, for example "power": null, throws unexpectedNull at once
        // inside the loop instead of leaving the local unset.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transmission = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transmission", "transmission", reader)
                }
                1 -> engineSize =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engineSize", "engine_size", reader)
                2 -> power =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("power", "power", reader)
                3 -> fuelTankCapacity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fuelTankCapacity", "fuel_tank_capacity", reader)
                4 -> {
                    consumption = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumption", "consumption", reader)
                }
                -1 -> {
                    // -1 means the name matched nothing and is still unread, so skipName consumes
                    // it and skipValue then discards its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Any key absent from the object, for instance fuel_tank_capacity, leaves its local null
        // and makes missingProperty throw here, naming both the property and its JSON key.
        return UpdateVehicleAttributesStepCombustion(
            transmission ?: throw Util.missingProperty("transmission", "transmission", reader),
            engineSize ?: throw Util.missingProperty("engineSize", "engine_size", reader),
            power ?: throw Util.missingProperty("power", "power", reader),
            fuelTankCapacity ?: throw Util.missingProperty("fuelTankCapacity", "fuel_tank_capacity", reader),
            consumption ?: throw Util.missingProperty("consumption", "consumption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateVehicleAttributesStepCombustion?) {
        // Null cannot be written as an object here; callers that need null output must wrap the
        // adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transmission")
        stringAdapter.toJson(writer, value.transmission)
        writer.name("engine_size")
        intAdapter.toJson(writer, value.engineSize)
        writer.name("power")
        intAdapter.toJson(writer, value.power)
        writer.name("fuel_tank_capacity")
        intAdapter.toJson(writer, value.fuelTankCapacity)
        writer.name("consumption")
        floatAdapter.toJson(writer, value.consumption)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(59)
            .append("GeneratedJsonAdapter(").append("UpdateVehicleAttributesStepCombustion")
            .append(')').toString()
    }
}
