/*
 * Reads and writes UpdateEmail as a JSON object whose "email" key must be present and non-null.
 * The field has no default, so no mask or reflective constructor is needed.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class UpdateEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UpdateEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull. A repeated key keeps
                    // the last value.
                    email = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("email", "email", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value alike.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateEmail(
                email = email ?: throw JsonUtil.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateEmail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * 33 is the length of "GeneratedJsonAdapter(UpdateEmail)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UpdateEmail").append(')')
    }
}
