/*
 * Converts a ReservationCalendarItem to and from a JSON object with the keys vehicle_hash,
 * license_plate and trips. fromJson collects values by their index in options, in any key order,
 * and builds the item only after the object closes. It passes each trip to the list adapter, which
 * Moshi resolves for the element type. toJson writes the three keys in the order of options. All
 * three keys are required and must not be null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReservationCalendarItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationCalendarItem>() {
    /**
     * The index of each name here is the case number in fromJson's when; changing the order breaks
     * the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_hash", "license_plate",
        "trips")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "vehicleHash")

    /**
     * Types.newParameterizedType builds the List<ReservationCalendarTrip> type, so Moshi supplies
     * an adapter that handles every trip element.
     */
    private val listOfReservationCalendarTripAdapter: JsonAdapter<List<ReservationCalendarTrip>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReservationCalendarTrip::class.java), emptySet(),
            "trips")

    override fun fromJson(reader: JsonReader): ReservationCalendarItem {
        var vehicleHash: String? = null
        var licensePlate: String? = null
        var trips: List<ReservationCalendarTrip>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately through unexpectedNull, while an absent key
                    // fails later through missingProperty; a repeated key overwrites the earlier
                    // value.
                    vehicleHash = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vehicleHash",
                        "vehicle_hash", reader)
                }
                1 -> {
                    licensePlate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("licensePlate",
                        "license_plate", reader)
                }
                2 -> {
                    // An empty JSON array is accepted and yields an empty list; only null or a
                    // missing key fails.
                    trips = listOfReservationCalendarTripAdapter.fromJson(reader) ?: throw unexpectedNull("trips",
                        "trips", reader)
                }
            }
        }
        reader.endObject()
        // Each required slot still null at this point means its key never appeared, which throws
        // missingProperty with the reader's path.
        return ReservationCalendarItem(
            vehicleHash = vehicleHash ?: throw missingProperty("vehicleHash", "vehicle_hash", reader),
            licensePlate = licensePlate ?: throw missingProperty("licensePlate", "license_plate", reader),
            trips = trips ?: throw missingProperty("trips", "trips", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationCalendarItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and trips are written through the same
        // list adapter used for reading.
        writer.beginObject()
        writer.name("vehicle_hash")
        stringAdapter.toJson(writer, value.vehicleHash)
        writer.name("license_plate")
        stringAdapter.toJson(writer, value.licensePlate)
        writer.name("trips")
        listOfReservationCalendarTripAdapter.toJson(writer, value.trips)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; 45 is only the initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReservationCalendarItem").append(')')
    }

}
