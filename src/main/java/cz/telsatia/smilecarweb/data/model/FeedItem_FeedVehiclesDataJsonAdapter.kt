/*
 * Converts FeedItem.FeedVehiclesData to and from a JSON object that pairs a filter, read by
 * Moshi's SearchCriteria adapter, with a vehicles array of HomeScreenVehicle. fromJson accepts the
 * two keys in either order, skips unknown ones, and requires both to be present and non-null
 * before building the result. toJson writes filter first, then vehicles.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedVehiclesDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedItem.FeedVehiclesData>() {
    /**
     * filter maps to branch 0 and vehicles to branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter", "vehicles"
    )

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "filter")

    /**
     * The element type must be passed through Types.newParameterizedType so that each array item
     * is decoded as a HomeScreenVehicle.
     */
    private val listOfHomeScreenVehicleAdapter: JsonAdapter<List<HomeScreenVehicle>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, HomeScreenVehicle::class.java
            ), emptySet(), "vehicles"
        )

    /**
     * 47 is 21 plus 25 for FeedItem.FeedVehiclesData plus 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedVehiclesData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedVehiclesData {
        var filter: SearchCriteria? = null
        var vehicles: List<HomeScreenVehicle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filter = searchCriteriaAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("filter", "filter", reader)

                // Either key may come first. For example, {"vehicles":[],"filter":{...}} sets
                // vehicles on the first pass of the loop and filter on the second.
                1 -> vehicles = listOfHomeScreenVehicleAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("vehicles", "vehicles", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // filter is checked before vehicles, so an object missing both keys reports filter.
        return FeedItem.FeedVehiclesData(
            filter = filter ?: throw JsonUtil.missingProperty("filter", "filter", reader),
            vehicles = vehicles ?: throw JsonUtil.missingProperty("vehicles", "vehicles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedVehiclesData?) {
        // Null input is rejected; this adapter must be wrapped with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter")
        searchCriteriaAdapter.toJson(writer, value_.filter)
        writer.name("vehicles")
        listOfHomeScreenVehicleAdapter.toJson(writer, value_.vehicles)
        writer.endObject()
    }
}
