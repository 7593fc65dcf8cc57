/*
 * Converts UserProfile to and from a JSON object with five string keys, all of them required.
 * fromJson collects each value in a local as keys arrive in any order, skips unknown keys, and
 * builds the profile only after the object ends. toJson writes the five keys in a fixed order. A
 * single String adapter, fetched from Moshi once, serves every field.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

@Suppress(names = arrayOf("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "UNUSED_PARAMETER", "CanBeVal", "DEPRECATION_ERROR"))
public class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * Index n here is what selectName returns for case n in fromJson. The keys forename, surname
     * and about_me map to the properties firstName, lastName and about.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash",
            "hash_code", "forename", "surname", "about_me")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")

    /**
     * The capacity 33 equals the length of the text built here.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')') }

    public override fun fromJson(reader: JsonReader): UserProfile {
        var hash: String? = null
        var hashCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var about: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not listed in options; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the five keys is rejected at once with
                    // unexpectedNull, which names both the property and the JSON key.
                    hash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hash", "hash",
                            reader)
                }
                1 -> {
                    hashCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hashCode",
                            "hash_code", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("firstName",
                            "forename", reader)
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lastName",
                            "surname", reader)
                }
                4 -> {
                    about = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("about",
                            "about_me", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Every property is required, so no mask or defaults constructor is needed; any key never
        // seen fails here with missingProperty. Example: an object holding only "hash" fails on
        // hash_code, the first absent key checked, because the arguments are checked in the order
        // they are listed.
        return UserProfile(
            hash = hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
            hashCode = hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash_code", reader),
            firstName = firstName ?: throw JsonUtil.missingProperty("firstName", "forename", reader),
            lastName = lastName ?: throw JsonUtil.missingProperty("lastName", "surname", reader),
            about = about ?: throw JsonUtil.missingProperty("about", "about_me", reader)
        )
    }

    /**
     * Refuses a null profile. Otherwise every field is a non-null string, so the output always
     * contains all five keys and reads back through fromJson.
     */
    public override fun toJson(writer: JsonWriter, value_: UserProfile?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("hash_code")
        stringAdapter.toJson(writer, value_.hashCode)
        writer.name("forename")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("about_me")
        stringAdapter.toJson(writer, value_.about)
        writer.endObject()
    }
}
