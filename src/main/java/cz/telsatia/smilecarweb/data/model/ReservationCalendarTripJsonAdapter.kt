/*
 * Turns a JSON object with the keys trip_hash, state, from and to into a ReservationCalendarTrip,
 * and writes one back out. fromJson collects each field into a nullable local and then checks that
 * all four are set. toJson writes every key in a fixed order. Nested values go through the String,
 * TripState and LocalDateTime adapters that the Moshi instance supplies.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

class ReservationCalendarTripJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReservationCalendarTrip>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trip_hash", "state", "from", "to")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "tripHash"
    )

    private val tripStateAdapter: JsonAdapter<TripState> = moshi.adapter(
        TripState::class.java, emptySet(),
        "state"
    )

    /**
     * One LocalDateTime adapter serves both from and to.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java, emptySet(),
        "from"
    )

    override fun fromJson(reader: JsonReader): ReservationCalendarTrip {
        var tripHash: String? = null
        var state: TripState? = null
        var from: LocalDateTime? = null
        var to: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options. That key and its value are skipped,
            // so extra JSON fields are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tripHash = stringAdapter.fromJson(reader)
                    // A key that is present with an explicit JSON null fails here at once, instead
                    // of waiting for the missing-property checks below.
                    if (tripHash == null) {
                        throw Util.unexpectedNull(
                            "tripHash", "trip_hash", reader)
                    }
                }
                1 -> {
                    state = tripStateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state",
                            reader)
                    }
                }
                2 -> {
                    from = localDateTimeAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from",
                            reader)
                    }
                }
                3 -> {
                    to = localDateTimeAdapter.fromJson(reader)
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty. For example,
        // {"trip_hash":"a","state":…,"from":…} fails on to, since every field is required.
        if (tripHash == null) {
            throw Util.missingProperty("tripHash", "trip_hash",
                reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (from == null) {
            throw Util.missingProperty("from", "from", reader)
        }
        if (to == null) {
            throw Util.missingProperty("to", "to", reader)
        }
        return ReservationCalendarTrip(
            tripHash =
                tripHash,
            state = state,
            from = from, to = to)
    }

    /**
     * A null value throws NullPointerException. Callers that need null support must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ReservationCalendarTrip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trip_hash")
        stringAdapter.toJson(writer, value.tripHash)
        writer.name("state")
        tripStateAdapter.toJson(writer, value.state)
        writer.name("from")
        localDateTimeAdapter.toJson(writer, value.from)
        writer.name("to")
        localDateTimeAdapter.toJson(writer, value.to)
        writer.endObject()
    }

    /**
     * The capacity 45 only presizes the builder; the text is
     * GeneratedJsonAdapter(ReservationCalendarTrip).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReservationCalendarTrip")
        append(')') }
}
