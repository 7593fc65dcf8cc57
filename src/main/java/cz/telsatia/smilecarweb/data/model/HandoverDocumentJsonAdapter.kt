/*
 * Converts HandoverDocument objects to and from JSON objects with snake_case keys using Moshi. A
 * delegate adapter for each field type is fetched once from the Moshi instance at construction and
 * reused for every field of that type. toJson writes all fourteen keys in a fixed order. fromJson
 * reads keys in any order into local variables, then builds the document. It rejects input where
 * any of the five non-null fields (hash, mime_type, state, is_public, type) is null or absent.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.Date

class HandoverDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HandoverDocument>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * numbered branches in fromJson. Inserting a key shifts every later index. Keys not listed
     * come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash", "mime_type", "state", "is_public", "cdn_ident", "type", "created_at",
        "size", "cdn_ident_s", "cdn_ident_m", "cdn_ident_l", "cdn_ident_webp_s",
        "cdn_ident_webp_m", "cdn_ident_webp_l"
    )

    /**
     * Shared by both required string fields, hash and mime_type, even though only hash is named
     * here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "hash"
    )

    private val documentStateAdapter: JsonAdapter<DocumentState> = moshi.adapter<DocumentState>(
        DocumentState::class.java, emptySet(),
        "state"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "isPublic"
    )

    /**
     * One adapter serves all seven optional string fields, cdn_ident and the six cdn_ident_*
     * variants, and maps JSON null to Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "cdnIdent"
    )

    private val handoverDocumentTypeAdapter: JsonAdapter<HandoverDocumentType> =
        moshi.adapter<HandoverDocumentType>(
            HandoverDocumentType::class.java, emptySet(),
            "type"
        )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java, emptySet(),
        "createdAt"
    )

    /**
     * Uses the boxed Integer class so that a JSON null can be read and written as Kotlin null
     * rather than failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "size"
    )


    override fun toJson(
        writer: JsonWriter,
        value: HandoverDocument?
    ) {
        // A null document cannot be written as an object. Callers that need a JSON null must use
        // this adapter's nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("mime_type")
        stringAdapter.toJson(writer, value.mimeType)
        writer.name("state")
        documentStateAdapter.toJson(writer, value.state)
        writer.name("is_public")
        booleanAdapter.toJson(writer, value.isPublic)
        writer.name("cdn_ident")
        // For null values, Moshi's JsonWriter either writes the key with null or drops the key,
        // depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.cdnIdent)
        writer.name("type")
        handoverDocumentTypeAdapter.toJson(writer, value.type)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("cdn_ident_s")
        nullableStringAdapter.toJson(writer, value.cdnIdentS)
        writer.name("cdn_ident_m")
        nullableStringAdapter.toJson(writer, value.cdnIdentM)
        writer.name("cdn_ident_l")
        nullableStringAdapter.toJson(writer, value.cdnIdentL)
        writer.name("cdn_ident_webp_s")
        nullableStringAdapter.toJson(writer, value.cdnIdentWebpS)
        writer.name("cdn_ident_webp_m")
        nullableStringAdapter.toJson(writer, value.cdnIdentWebpM)
        writer.name("cdn_ident_webp_l")
        nullableStringAdapter.toJson(writer, value.cdnIdentWebpL)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HandoverDocument {
        // Every field starts as null so that absence can later be told from presence. If a key
        // repeats, the later value overwrites the earlier one.
        var hash: String? = null
        var mimeType: String? = null
        var state: DocumentState? = null
        var isPublic: Boolean? = null
        var cdnIdent: String? = null
        var type: HandoverDocumentType? = null
        var createdAt: Date? = null
        var size: Int? = null
        var cdnIdentS: String? = null
        var cdnIdentM: String? = null
        var cdnIdentL: String? = null
        var cdnIdentWebpS: String? = null
        var cdnIdentWebpM: String? = null
        var cdnIdentWebpL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null right here, naming both the Kotlin
                // property and the JSON key. For example, {"hash": null} fails before the rest of
                // the object is read.
                0 -> hash = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hash", "hash", reader
                )

                1 -> mimeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "mimeType",
                    "mime_type", reader
                )

                2 -> state = documentStateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "state",
                    "state", reader
                )

                3 -> isPublic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isPublic",
                    "is_public", reader
                )

                // Optional fields treat an explicit null and an absent key alike: both leave the
                // local as null.
                4 -> cdnIdent = nullableStringAdapter.fromJson(reader)
                5 -> type = handoverDocumentTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type", reader
                )

                6 -> createdAt = nullableDateAdapter.fromJson(reader)
                7 -> size = nullableIntAdapter.fromJson(reader)
                8 -> cdnIdentS = nullableStringAdapter.fromJson(reader)
                9 -> cdnIdentM = nullableStringAdapter.fromJson(reader)
                10 -> cdnIdentL = nullableStringAdapter.fromJson(reader)
                11 -> cdnIdentWebpS = nullableStringAdapter.fromJson(reader)
                12 -> cdnIdentWebpM = nullableStringAdapter.fromJson(reader)
                13 -> cdnIdentWebpL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next selectName would treat it as
                    // a key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing field is only reported after the
        // whole object has been consumed.
        reader.endObject()
        // A required key that never appeared is still null here and triggers missingProperty. For
        // example, an object with every key except state reads through, then fails on state.
        return HandoverDocument(
            hash = hash ?: throw missingProperty("hash", "hash", reader),
            mimeType = mimeType ?: throw missingProperty("mimeType", "mime_type", reader),
            state = state ?: throw missingProperty("state", "state", reader),
            isPublic = isPublic ?: throw missingProperty("isPublic", "is_public", reader),
            cdnIdent = cdnIdent,
            type = type ?: throw missingProperty("type", "type", reader),
            createdAt = createdAt,
            size = size,
            cdnIdentS = cdnIdentS,
            cdnIdentM = cdnIdentM,
            cdnIdentL = cdnIdentL,
            cdnIdentWebpS = cdnIdentWebpS,
            cdnIdentWebpM = cdnIdentWebpM,
            cdnIdentWebpL = cdnIdentWebpL,
        )
    }

    /**
     * Gives a readable name when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HandoverDocument"})"
    }
}
