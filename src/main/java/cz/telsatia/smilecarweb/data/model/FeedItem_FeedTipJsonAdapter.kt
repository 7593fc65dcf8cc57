/*
 * Reads and writes FeedItem.FeedTip as a JSON object that wraps a single data key, whose value is
 * handled by Moshi's adapter for FeedItem.FeedTipData. fromJson ignores every other key and
 * requires data to be present and non-null. toJson emits only data.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class FeedItem_FeedTipJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItem.FeedTip>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val feedTipDataAdapter: JsonAdapter<FeedItem.FeedTipData> = moshi.adapter(
        FeedItem.FeedTipData::class.java, emptySet(), "data"
    )

    /**
     * 38 is 21 prefix characters plus 16 for FeedItem.FeedTip plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedItem.FeedTip").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItem.FeedTip {
        var data: FeedItem.FeedTipData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is parsed by the FeedTipData adapter, so its own missing or
                // null keys fail inside this call.
                0 -> data = feedTipDataAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without data, such as {}, passes through the loop and fails here.
        return FeedItem.FeedTip(
            data ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedItem.FeedTip?) {
        // Null values are rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        feedTipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
