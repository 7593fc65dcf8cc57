/*
 * Reads and writes VehicleDeleteDeactivateRequest as a JSON object with a single "reason" key.
 * Reading skips unknown keys and keeps the last "reason" seen. It rejects both an explicit null
 * and an absent key. Writing refuses a null request and always emits "reason".
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class VehicleDeleteDeactivateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleDeleteDeactivateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    override fun fromJson(reader: JsonReader): VehicleDeleteDeactivateRequest {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty string passes, because only null is rejected, so {"reason": ""}
                    // yields a request with an empty reason.
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so {} throws missingProperty for "reason".
        return VehicleDeleteDeactivateRequest(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleDeleteDeactivateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * The capacity of 52 is 21 for the prefix plus 30 for the class name plus 1 for ")".
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("VehicleDeleteDeactivateRequest").append(')') }
}
