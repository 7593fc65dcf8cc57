/*
 * Reads and writes UpdateUserRole as a JSON object with one required string key, role; other keys
 * are skipped on read.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateUserRoleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserRole>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("role")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "role")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpdateUserRole").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateUserRole {
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for role fails here at once with unexpectedNull, which names both
                // the property and the JSON key.
                0 -> role = this.stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("role", "role", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no role key at all, role is still null here and missingProperty is
        // thrown. With duplicate keys, the last value wins.
        return UpdateUserRole(
            role = role ?: throw JsonUtil.missingProperty("role", "role", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserRole?) {
        if (value == null) {
            // Only non-null values can be written; wrapping the adapter with nullSafe is what
            // allows null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("role")
            this.stringAdapter.toJson(writer, value.role)
            writer.endObject()
        }
    }
}
