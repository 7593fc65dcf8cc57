/*
 * Maps FeedItem.FeedVehicleOfMonth to a JSON object whose only key, data, holds one
 * HomeScreenVehicle object, read and written by Moshi's adapter for that class. Other keys are
 * skipped when reading, and data must be present and non-null. Writing emits just data.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedVehicleOfMonthJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedItem.FeedVehicleOfMonth>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val homeScreenVehicleAdapter: JsonAdapter<HomeScreenVehicle> = moshi.adapter(
        HomeScreenVehicle::class.java, emptySet(), "data"
    )

    /**
     * 49 is 21 plus 27 for FeedItem.FeedVehicleOfMonth plus 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedVehicleOfMonth").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedVehicleOfMonth {
        var data: HomeScreenVehicle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Here data is a single object, not an array. If the key repeats, the last object
                // read is kept.
                0 -> data = homeScreenVehicleAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws the missing-property error when the loop never met data.
        return FeedItem.FeedVehicleOfMonth(
            data ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedVehicleOfMonth?) {
        // Null is rejected; wrapping this adapter with nullSafe is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        homeScreenVehicleAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
