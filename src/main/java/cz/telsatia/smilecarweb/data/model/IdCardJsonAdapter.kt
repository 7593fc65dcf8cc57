/*
 * Converts IdCard to and from JSON objects with Moshi, mapping the snake_case keys onto the six
 * properties. fromJson records in a bit mask which keys appeared. If all six appeared, it calls
 * the normal constructor. Otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef, so absent keys take their declared defaults. toJson
 * writes the same six keys in declaration order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class IdCardJsonAdapter(moshi: Moshi) : JsonAdapter<IdCard>() {

    @Volatile
    private var constructorRef: Constructor<IdCard>? = null

    /**
     * The order matters because selectName returns the index of the matched name, and fromJson's
     * branches 0 to 5 depend on this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "approved_at",
            "identification_number",
            "expiration_date",
            "has_expiration_date",
            "documents"
        )

    /**
     * One String adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "id"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasExpirationDate"
        )

    /**
     * The List<Document> type is built at runtime because generic type arguments are erased. Moshi
     * delegates each element to the adapter it has for Document.
     */
    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
        moshi.adapter<List<Document>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Document::class.java
            ),
            emptySet(),
            "documents"
        )

    override fun fromJson(reader: JsonReader): IdCard {
        var id: String? = null
        var approvedAt: String? = null
        var identificationNumber: String? = null
        var expirationDate: String? = null
        var hasExpirationDate: Boolean? = null
        var documents: List<Document>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a null value still clears its bit. Explicit null and an
            // absent key both leave the variable null, but only an absent key sends the object
            // through the defaults constructor.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    approvedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    identificationNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    hasExpirationDate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    documents = nullableListOfDocumentAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0x01 through 0x20 cleared. For example, JSON holding only id and
        // documents leaves the mask at -34, so the reflective path below is taken.
        if (mask == -64) {
            // All properties were present.
            return IdCard(
                id = id,
                approvedAt = approvedAt,
                identificationNumber = identificationNumber,
                expirationDate = expirationDate,
                hasExpirationDate = hasExpirationDate,
                documents = documents
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<IdCard> = this.constructorRef
            ?: IdCard::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as the defaults bitmask: each bit that is still set tells the
        // constructor to use that parameter's default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id,
            approvedAt,
            identificationNumber,
            expirationDate,
            hasExpirationDate,
            documents,
            mask,
            null
        )
    }

    /**
     * Null properties are handed to the inner adapters, which emit a JSON null. Whether the key
     * then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: IdCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("approved_at")
        nullableStringAdapter.toJson(writer, value_.approvedAt)
        writer.name("identification_number")
        nullableStringAdapter.toJson(writer, value_.identificationNumber)
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("has_expiration_date")
        nullableBooleanAdapter.toJson(writer, value_.hasExpirationDate)
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is the exact length: 21 characters for the prefix, 6 for IdCard and 1 for the
        // parenthesis.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("IdCard").append(')')
        }
    }
}
