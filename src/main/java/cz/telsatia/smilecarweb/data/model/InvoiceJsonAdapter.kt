/*
 * Converts Invoice to and from a JSON object whose title and url keys are both required strings,
 * read and written through one shared string adapter obtained from Moshi. fromJson matches keys by
 * their position in options, skips unknown keys and checks for missing values after the object
 * closes. toJson writes the two keys in order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Invoice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    /**
     * One adapter serves both title and url; "title" is only the name given to Moshi for this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Capacity 29 is the length of GeneratedJsonAdapter(Invoice): 21 + 7 + 1.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Invoice")
            append(')')
        }

    /**
     * Example: {"title":"A"} reaches endObject with url still null and throws missingProperty for
     * url, while {"url":null} throws unexpectedNull as soon as the value is read.
     */
    override fun fromJson(reader: JsonReader): Invoice {
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    {
                        title =
                            stringAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                    }

                1 ->
                    {
                        url =
                            stringAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "url",
                                "url",
                                reader,
                            )
                    }
            }
        }
        reader.endObject()
        return Invoice(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Invoice?,
    ) {
        // A non-null Invoice is required; use nullSafe() when null values must be written.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
