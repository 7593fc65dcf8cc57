/*
 * Converts FeedItem.FeedTipData to and from a JSON object whose five keys, title, description,
 * image, category and link, all hold strings. One String adapter from Moshi serves every property
 * in both directions. fromJson collects values in any key order, skips unknown keys, and builds
 * the object only once all five have been found. toJson writes them back in the order of options.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedTipDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItem.FeedTipData>() {
    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "image", "category", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Capacity 42 matches the result: 21 prefix characters, 20 for FeedItem.FeedTipData and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedTipData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedTipData {
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var category: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for any key throws at once. If a key appears twice, the later value
                // replaces the first.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("title", "title", reader)

                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("description", "description", reader)

                2 -> image = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("image", "image", reader)

                3 -> category = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("category", "category", reader)

                4 -> link = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("link", "link", reader)

                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, after endObject. The error names the first
        // missing property in argument order, so title is reported before link.
        return FeedItem.FeedTipData(
            title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
            description = description ?: throw JsonUtil.missingProperty(
                "description", "description", reader
            ),
            image = image ?: throw JsonUtil.missingProperty("image", "image", reader),
            category = category ?: throw JsonUtil.missingProperty("category", "category", reader),
            link = link ?: throw JsonUtil.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedTipData?) {
        // Writing null is refused; wrapping this adapter with nullSafe lets null pass as a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings pass through unchanged; only null is rejected when reading.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
