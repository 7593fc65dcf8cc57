/*
 * Reads and writes a Document as a JSON object, using one delegate adapter from Moshi for each
 * field type. fromJson collects each value into a nullable local while scanning the object, and
 * builds the Document only after endObject. It then throws for any required key that was absent.
 * An explicit JSON null is rejected for every field except cdn_ident, and unknown keys are
 * skipped. toJson writes all six keys in one fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {

    /**
     * selectName returns the index of the matched name, so this order must match the when branches
     * in fromJson: "state" gives 2 and an unlisted key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hash", "mime_type", "state", "is_public", "cdn_ident", "type")

    /**
     * This one String adapter serves both hash and mime_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")
    private val documentStateAdapter: JsonAdapter<DocumentState> =
        moshi.adapter(DocumentState::class.java, emptySet(), "state")
    /**
     * javaPrimitiveType gives the primitive boolean class, and it is never null for Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPublic")
    /**
     * Kept separate so that a null cdn_ident passes through without the null checks applied to the
     * other fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cdnIdent")
    private val documentTypeAdapter: JsonAdapter<DocumentType> = moshi.adapter(DocumentType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Document {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var hash: String? = null
        var mimeType: String? = null
        var state: DocumentState? = null
        var isPublic: Boolean? = null
        var cdnIdent: String? = null
        var type: DocumentType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, at once, separately from the
                // missing-key failure after the loop.
                0 -> hash = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("hash", "hash", reader)
                1 -> mimeType = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("mimeType", "mime_type", reader)
                2 -> state = documentStateAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("state", "state", reader)
                3 -> isPublic = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("isPublic", "is_public", reader)
                // No null check here: a JSON null and an absent key both leave cdnIdent null.
                4 -> cdnIdent = nullableStringAdapter.fromJson(reader)
                5 -> type = documentTypeAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so {"hash":"a"} fails on mime_type before
        // state, is_public or type are checked.
        return Document(
            hash = hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
            mimeType = mimeType ?: throw JsonUtil.missingProperty("mimeType", "mime_type", reader),
            state = state ?: throw JsonUtil.missingProperty("state", "state", reader),
            isPublic = isPublic ?: throw JsonUtil.missingProperty("isPublic", "is_public", reader),
            cdnIdent = cdnIdent,
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Document?) {
        // Null is refused rather than written, so a caller that must write null has to wrap this
        // adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hash"); stringAdapter.toJson(writer, value.hash)
        writer.name("mime_type"); stringAdapter.toJson(writer, value.mimeType)
        writer.name("state"); documentStateAdapter.toJson(writer, value.state)
        writer.name("is_public"); booleanAdapter.toJson(writer, value.isPublic)
        // cdn_ident is handed to the nullable adapter and may be null.
        writer.name("cdn_ident"); nullableStringAdapter.toJson(writer, value.cdnIdent)
        writer.name("type"); documentTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Document)"
}
