/*
 * Reads and writes ReferralCodeEditRequest as a JSON object with the single key code. fromJson
 * scans every key, keeps the last code value, skips any other key with its value, and requires
 * code to be present and non-null. toJson writes that one key from referralCode.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ReferralCodeEditRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeEditRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referralCode")

    /**
     * 45 is the exact result length: 21 for the prefix, 23 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReferralCodeEditRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralCodeEditRequest {
        var referralCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} arrives here with referralCode still null and fails
        // with an error naming both code and referralCode.
        return ReferralCodeEditRequest(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralCodeEditRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.referralCode)
        writer.endObject()
    }
}
