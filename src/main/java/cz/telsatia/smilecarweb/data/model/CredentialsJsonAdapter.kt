/*
 * Converts Credentials to and from a JSON object with Moshi. fromJson reads the three keys in any
 * order into nullable locals and skips unknown keys. Only after the object closes does it check
 * that each key was found, and then it calls the constructor.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class CredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Credentials>() {
    /**
     * In fromJson, indexes 0, 1 and 2 from selectName map to access_token, refresh_token and
     * expires.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
        "expires")

    /**
     * All three fields are non-null Strings, so this one adapter serves all of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Credentials")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Credentials {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expires: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws unexpectedNull at once, naming both
                // the Kotlin property and the JSON key.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("accessToken",
                    "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("refreshToken",
                    "refresh_token", reader)
                2 -> expires = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("expires",
                    "expires", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty. The first missing key is the one
        // reported, checked in the order access_token, refresh_token, expires.
        return Credentials(
            accessToken = accessToken ?: throw JsonUtil.missingProperty("accessToken", "access_token",
                reader),
            refreshToken = refreshToken ?: throw JsonUtil.missingProperty("refreshToken",
                "refresh_token", reader),
            expires = expires ?: throw JsonUtil.missingProperty("expires", "expires", reader)
        )
    }

    /**
     * Null input is rejected, and keys are written in the same order they are declared.
     */
    override fun toJson(writer: JsonWriter, value_: Credentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires")
        stringAdapter.toJson(writer, value_.expires)
        writer.endObject()
    }
}
