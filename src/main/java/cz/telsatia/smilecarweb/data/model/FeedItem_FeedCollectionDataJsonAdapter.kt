/*
 * Converts FeedItem.FeedCollectionData to and from a JSON object with the keys title, description,
 * vehicles_count, image_hash_code and filter. The constructor asks Moshi once for a String, a
 * primitive Int and a SearchCriteria adapter, and both directions hand each value to them.
 * fromJson fills one nullable local per property while walking the object in any key order, and
 * builds the data class only after every key has been seen. toJson writes the five keys in a fixed
 * order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedCollectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItem.FeedCollectionData>() {
    /**
     * The position of each key here is the index selectName returns: title is 0 and filter is 4.
     * The when branches in fromJson must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "vehicles_count", "image_hash_code", "filter"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Requested for the primitive int type; this one adapter both reads and writes vehicles_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "vehiclesCount")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "filter")

    /**
     * 49 is the exact length of the result: 21 characters for the prefix, 27 for
     * FeedItem.FeedCollectionData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedCollectionData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedCollectionData {
        var title: String? = null
        var description: String? = null
        var vehiclesCount: Int? = null
        var imageHashCode: String? = null
        var filter: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped below. A repeated known key overwrites the
            // earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value fails at once with both the Kotlin
                    // name and the JSON key. An absent key fails only after the whole object has
                    // been read.
                    title = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("description", "description", reader)

                2 -> vehiclesCount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("vehiclesCount", "vehicles_count", reader)

                3 -> imageHashCode = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("imageHashCode", "image_hash_code", reader)

                4 -> filter = searchCriteriaAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("filter", "filter", reader)

                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName calls would treat the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required. For example, {"title":"A"} with no other keys throws for
        // description, because arguments are evaluated in order and description is the first
        // missing one.
        return FeedItem.FeedCollectionData(
            title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
            description = description ?: throw JsonUtil.missingProperty(
                "description", "description", reader
            ),
            vehiclesCount = vehiclesCount ?: throw JsonUtil.missingProperty(
                "vehiclesCount", "vehicles_count", reader
            ),
            imageHashCode = imageHashCode ?: throw JsonUtil.missingProperty(
                "imageHashCode", "image_hash_code", reader
            ),
            filter = filter ?: throw JsonUtil.missingProperty("filter", "filter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedCollectionData?) {
        // Null cannot be written as an object here; callers that need null must wrap this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes through the same
        // adapter that reads it, so fromJson can read this output back.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("vehicles_count")
        intAdapter.toJson(writer, value_.vehiclesCount)
        writer.name("image_hash_code")
        stringAdapter.toJson(writer, value_.imageHashCode)
        writer.name("filter")
        searchCriteriaAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }
}
