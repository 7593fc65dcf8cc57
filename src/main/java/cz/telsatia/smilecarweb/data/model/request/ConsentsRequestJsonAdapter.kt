/*
 * Converts ConsentsRequest to and from a JSON object holding one required array, "consents".
 * fromJson scans the object, hands the array to a list adapter that Moshi builds for
 * List<ConsentsRequestItem>, and constructs the request once the object closes. toJson writes the
 * same single key through that list adapter. Each element's shape is therefore decided by whatever
 * adapter Moshi resolves for ConsentsRequestItem.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class ConsentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("consents")

    /**
     * Resolved once at construction and reused for every read and write; the parameterized type
     * makes Moshi delegate each element to the adapter it resolves for ConsentsRequestItem.
     */
    private val listOfConsentsRequestItemAdapter: JsonAdapter<List<ConsentsRequestItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ConsentsRequestItem::class.java), emptySet(), "consents")

    override fun fromJson(reader: JsonReader): ConsentsRequest {
        var consents: List<ConsentsRequestItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    consents = listOfConsentsRequestItemAdapter.fromJson(reader)
                    if (consents == null) {
                        throw JsonUtil.unexpectedNull(
                            "consents",
                            "consents",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // An empty array passes, since only a missing key or a JSON null for consents is rejected.
        return ConsentsRequest(
            consents = consents ?: throw JsonUtil.missingProperty("consents", "consents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentsRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("consents")
        listOfConsentsRequestItemAdapter.toJson(writer, value_.consents)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("ConsentsRequest")
            .append(')')
            .toString()
}
