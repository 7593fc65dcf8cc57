/*
 * Converts Owner to and from a JSON object with snake_case keys for Moshi. The key list in options
 * is matched by position to the branches of fromJson. The typed adapters are looked up from Moshi
 * once, when this adapter is built, and shared by all fields of that type. Reading tolerates
 * missing and unknown keys; writing emits all nine keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OwnerJsonAdapter(moshi: Moshi) : JsonAdapter<Owner>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash",
            "first_name",
            "last_name",
            "phone",
            "average_rating",
            "rating_count",
            "response_time",
            "acceptance_ratio",
            "avatar_document")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "hash")

    /**
     * javaObjectType requests the boxed Float, so a null value can be represented.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "averageRating")

    /**
     * Shared by rating_count and response_time.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ratingCount")

    private val nullableDocumentAdapter: JsonAdapter<Document?> = moshi.adapter(Document::class.java,
            emptySet(), "avatarDocument")

    /**
     * Every field starts as null, so a key absent from the object leaves its property null. Keys
     * may arrive in any order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Owner {
        var hash: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var averageRating: Float? = null
        var ratingCount: Int? = null
        var responseTime: Int? = null
        var acceptanceRatio: String? = null
        var avatarDocument: Document? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hash = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    averageRating = nullableFloatAdapter.fromJson(reader)
                }
                5 -> {
                    ratingCount = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    responseTime = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    acceptanceRatio = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    avatarDocument = nullableDocumentAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key yields -1. Skipping both the name and its whole value, nested
                    // objects included, lets extra fields pass without breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Owner(
                hash = hash,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                averageRating = averageRating,
                ratingCount = ratingCount,
                responseTime = responseTime,
                acceptanceRatio = acceptanceRatio,
                avatarDocument = avatarDocument
        )
    }

    /**
     * Only a non-null Owner is accepted. Its nullable properties are handed to the field adapters
     * as they are.
     */
    override fun toJson(writer: JsonWriter, value_: Owner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value_.hash)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("average_rating")
        nullableFloatAdapter.toJson(writer, value_.averageRating)
        writer.name("rating_count")
        nullableIntAdapter.toJson(writer, value_.ratingCount)
        writer.name("response_time")
        nullableIntAdapter.toJson(writer, value_.responseTime)
        writer.name("acceptance_ratio")
        nullableStringAdapter.toJson(writer, value_.acceptanceRatio)
        writer.name("avatar_document")
        nullableDocumentAdapter.toJson(writer, value_.avatarDocument)
        writer.endObject()
    }

    /**
     * Names the adapter in debug output. 27 is the initial capacity: 21 characters for the prefix,
     * 5 for Owner and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Owner").append(')')
        }
    }
}
