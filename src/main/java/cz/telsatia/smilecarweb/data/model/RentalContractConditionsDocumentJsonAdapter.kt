/*
 * Converts a RentalContractConditionsDocument to and from a JSON object with snake_case keys.
 * fromJson reads keys in any order into local nullable slots, matching each key by its index in
 * the options table, and builds the document only after the object closes. toJson writes the eight
 * keys in the same order as that table. The value adapters are taken from the Moshi instance once,
 * at construction, and reused on every call. The keys hash, mime_type, state, is_public and type
 * are required and non-null; cdn_ident, created_at and size may be absent or null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.util.Date

class RentalContractConditionsDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentalContractConditionsDocument>() {
    /**
     * The position of each name here is the case number used in fromJson's when, so reordering or
     * inserting a name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash", "mime_type", "state",
        "is_public", "cdn_ident", "type", "created_at", "size")

    /**
     * One String adapter serves all three required string keys: hash, mime_type and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "hash")

    private val documentStateAdapter: JsonAdapter<DocumentState> =
        moshi.adapter(DocumentState::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPublic")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cdnIdent")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

    /**
     * javaObjectType asks for the boxed Int type, so size can carry null instead of a primitive
     * default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "size")

    override fun fromJson(reader: JsonReader): RentalContractConditionsDocument {
        // Every slot starts as null, so after the loop a null required slot means its key was
        // never read.
        var hash: String? = null
        var mimeType: String? = null
        var state: DocumentState? = null
        var isPublic: Boolean? = null
        var cdnIdent: String? = null
        var type: String? = null
        var createdAt: Date? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options; both the name and its whole
                    // value are skipped, so extra keys from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once with unexpectedNull; an
                    // absent key is caught later by missingProperty. A repeated key simply
                    // overwrites the earlier value.
                    hash = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hash", "hash",
                        reader)
                }
                1 -> {
                    mimeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mimeType",
                        "mime_type", reader)
                }
                2 -> {
                    state = documentStateAdapter.fromJson(reader) ?: throw unexpectedNull("state",
                        "state", reader)
                }
                3 -> {
                    isPublic = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPublic",
                        "is_public", reader)
                }
                // The optional keys take null as it comes, with no check.
                4 -> cdnIdent = nullableStringAdapter.fromJson(reader)
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                }
                6 -> createdAt = nullableDateAdapter.fromJson(reader)
                7 -> size = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Construction happens after endObject so that a missing key is reported only once the
        // whole object has been read. For example, an object holding only the five required keys
        // yields a document with null cdnIdent, createdAt and size.
        return RentalContractConditionsDocument(
            hash = hash ?: throw missingProperty("hash", "hash", reader),
            mimeType = mimeType ?: throw missingProperty("mimeType", "mime_type", reader),
            state = state ?: throw missingProperty("state", "state", reader),
            isPublic = isPublic ?: throw missingProperty("isPublic", "is_public", reader),
            cdnIdent = cdnIdent,
            type = type ?: throw missingProperty("type", "type", reader),
            createdAt = createdAt,
            size = size
        )
    }

    override fun toJson(writer: JsonWriter, value: RentalContractConditionsDocument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the same order as options. Whether a null optional value is written as
        // JSON null or left out depends on the writer's own null setting.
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
        nullableStringAdapter.toJson(writer, value.cdnIdent)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    /**
     * Returns a fixed label with the target class name; 54 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RentalContractConditionsDocument").append(')')
    }

}
