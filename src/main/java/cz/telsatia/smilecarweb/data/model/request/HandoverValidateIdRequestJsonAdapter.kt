/*
 * Converts HandoverValidateIdRequest to and from a JSON object with one required string,
 * validation_number, which is mapped onto the Kotlin property validationIdNumber. fromJson matches
 * names through options, reads the value with the String delegate and constructs the request after
 * endObject. toJson writes the value back under the JSON key, not the Kotlin name.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class HandoverValidateIdRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandoverValidateIdRequest>() {

    /**
     * Only this name maps to index 0. Any other name, including the Kotlin spelling
     * validationIdNumber, is skipped as unknown and leads to missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validation_number")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "validationIdNumber")

    override fun fromJson(reader: JsonReader): HandoverValidateIdRequest {
        var validationIdNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validationIdNumber = stringAdapter.fromJson(reader)
                    if (validationIdNumber == null) {
                        // Both names go into the error so a failure can be traced from either the
                        // JSON side or the Kotlin side.
                        throw JsonUtil.unexpectedNull(
                            "validationIdNumber",
                            "validation_number",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        return HandoverValidateIdRequest(
            validationIdNumber = validationIdNumber ?: throw JsonUtil.missingProperty(
                "validationIdNumber",
                "validation_number",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandoverValidateIdRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("validation_number")
        stringAdapter.toJson(writer, value_.validationIdNumber)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the result: 21 characters of prefix, 25 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("HandoverValidateIdRequest")
            .append(')')
            .toString()
}
