/*
 * Converts a UserNotification to and from a JSON object with five keys, each required and
 * non-null. Reading matches each key against a prebuilt options table and passes the value to the
 * adapter for its type, which Moshi supplies at construction. Writing emits the same five keys in
 * a fixed order through those adapters. An explicit null or a missing key ends the read with an
 * exception rather than a partial object.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [UserNotification].
 *
 * Maps JSON keys (snake_case) to Kotlin properties (camelCase):
 * - `hash`     → [UserNotification.hash]
 * - `title`    → [UserNotification.title]
 * - `text`     → [UserNotification.text]
 * - `is_new`   → [UserNotification.isNew]
 * - `created`  → [UserNotification.created]
 *
 * JSON may contain other properties that are ignored.
 */
class UserNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserNotification>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hash", "title", "text", "is_new", "created")

    // Type adapters
    private val commonStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    private val commonBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isNew")

    /**
     * How dates are parsed and formatted depends on the Date adapter that the given Moshi instance
     * resolves.
     */
    private val commonDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "created")

    /**
     * Each local stays null until its key is read, so the checks after endObject can tell a
     * missing key from a present one. A repeated key overwrites the earlier value. Example:
     * {"hash":"a","title":null} fails at title with an unexpected-null error before the
     * missing-key checks run.
     */
    override fun fromJson(reader: JsonReader): UserNotification {
        var hash: String? = null
        var title: String? = null
        var text: String? = null
        var isNew: Boolean? = null
        var created: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = commonStringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("hash", "hash", reader)
                1 -> title = commonStringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("title", "title", reader)
                2 -> text = commonStringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("text", "text", reader)
                3 -> isNew = commonBooleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("isNew", "is_new", reader)
                4 -> created = commonDateAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("created", "created", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Validate required fields
        if (hash == null) throw JsonUtil.missingProperty("hash", "hash", reader)
        if (title == null) throw JsonUtil.missingProperty("title", "title", reader)
        if (text == null) throw JsonUtil.missingProperty("text", "text", reader)
        if (isNew == null) throw JsonUtil.missingProperty("isNew", "is_new", reader)
        if (created == null) throw JsonUtil.missingProperty("created", "created", reader)

        // Every local is non-null here, so smart casts let each one pass to a non-null constructor
        // parameter.
        return UserNotification(
            hash = hash,
            title = title,
            text = text,
            isNew = isNew,
            created = created,
        )
    }

    /**
     * A null value is refused rather than written as JSON null; to write null, callers wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserNotification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        commonStringAdapter.toJson(writer, value.hash)

        writer.name("title")
        commonStringAdapter.toJson(writer, value.title)

        writer.name("text")
        commonStringAdapter.toJson(writer, value.text)

        writer.name("is_new")
        commonBooleanAdapter.toJson(writer, value.isNew)

        writer.name("created")
        commonDateAdapter.toJson(writer, value.created)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserNotification)"
}
