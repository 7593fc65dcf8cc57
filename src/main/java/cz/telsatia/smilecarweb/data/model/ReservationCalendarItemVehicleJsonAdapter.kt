/*
 * Converts a ReservationCalendarItemVehicle to and from a JSON object. The class has no @Json
 * names, so the keys are the camelCase property names vehicleHash and licensePlate. fromJson fills
 * two nullable slots by their option index and builds the vehicle after the object closes. toJson
 * writes both keys in the same order. Both keys are required and must not be null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReservationCalendarItemVehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationCalendarItemVehicle>() {
    /**
     * Index 0 and index 1 here are the case numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleHash", "licensePlate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "vehicleHash")

    override fun fromJson(reader: JsonReader): ReservationCalendarItemVehicle {
        var vehicleHash: String? = null
        var licensePlate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key returns -1, and its name and value are skipped, so extra
                    // keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once through unexpectedNull; a repeated key overwrites
                    // the earlier value.
                    vehicleHash = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vehicleHash",
                            "vehicleHash", reader)
                    }
                1 -> {
                    licensePlate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("licensePlate",
                            "licensePlate", reader)
                    }
            }
        }
        reader.endObject()
        // A slot still null after the object closes means its key was absent, which throws
        // missingProperty.
        return ReservationCalendarItemVehicle(
            vehicleHash = vehicleHash ?: throw missingProperty("vehicleHash", "vehicleHash", reader),
            licensePlate = licensePlate ?: throw missingProperty("licensePlate", "licensePlate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationCalendarItemVehicle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in option order, so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("vehicleHash")
        stringAdapter.toJson(writer, value.vehicleHash)
        writer.name("licensePlate")
        stringAdapter.toJson(writer, value.licensePlate)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; 52 is only the initial capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ReservationCalendarItemVehicle").append(')')
    }

}
