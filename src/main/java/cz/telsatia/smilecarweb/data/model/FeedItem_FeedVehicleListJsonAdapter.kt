/*
 * Maps FeedItem.FeedVehicleList to a JSON object with one data key holding an array of
 * HomeScreenVehicle. The list adapter is obtained from Moshi for the parameterized type
 * List<HomeScreenVehicle>, and it handles each element in turn. fromJson skips other keys and
 * fails if data is missing or null. toJson writes only data.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedVehicleListJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedItem.FeedVehicleList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    /**
     * Types.newParameterizedType is needed because List::class.java alone carries no element type,
     * so Moshi could not choose the element adapter.
     */
    private val listOfHomeScreenVehicleAdapter: JsonAdapter<List<HomeScreenVehicle>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, HomeScreenVehicle::class.java
            ), emptySet(), "data"
        )

    /**
     * 46 is 21 plus 24 for FeedItem.FeedVehicleList plus 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedVehicleList").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedVehicleList {
        var data: List<HomeScreenVehicle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is accepted as an empty list; only a null value or a missing
                // key fails.
                0 -> data = listOfHomeScreenVehicleAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedItem.FeedVehicleList(
            data ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedVehicleList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfHomeScreenVehicleAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
