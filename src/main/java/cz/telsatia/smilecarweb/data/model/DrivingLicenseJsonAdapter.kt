/*
 * Converts DrivingLicense objects to and from JSON objects with six snake_case keys, using Moshi
 * adapters for the four text fields, the Boolean flag and the Document list. Writing emits every
 * key in a fixed order. Reading collects values by key and records in a bit mask which keys
 * appeared. It then builds the object with the plain constructor when all six appeared. Otherwise
 * it uses a constructor found by reflection, which gives absent fields their defaults and is
 * cached after the first lookup.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrivingLicenseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrivingLicense>() {
    /**
     * Key order matters: selectName returns the index of the matched key, and fromJson maps
     * indices 0 to 5 onto the fields in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "approved_at",
	        "identification_number", "expiration_date", "has_expiration_date", "documents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasExpirationDate")

    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java), emptySet(),
        "documents")

    @Volatile
    private var constructorRef: Constructor<DrivingLicense>? = null

    /**
     * All six names are always written; whether null values appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DrivingLicense?) {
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

    override fun fromJson(reader: JsonReader): DrivingLicense {
        var id: String? = null
        var approvedAt: String? = null
        var identificationNumber: String? = null
        var expirationDate: String? = null
        var hasExpirationDate: Boolean? = null
        var documents: List<Document>? = null
        // Each bit still set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value; an explicit JSON null is stored as
            // null and still clears the field's bit, so it counts as present rather than
            // defaulted.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their whole value, so extra
                    // fields in the JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    approvedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    identificationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    hasExpirationDate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    documents = nullableListOfDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // When all six keys were read, bits 0 to 5 are cleared: -1 with 63 cleared is -64, so
        // every field came from the JSON and no defaults are needed.
        if (mask0 == -64) {
            return DrivingLicense(
                id = id,
                approvedAt = approvedAt,
                identificationNumber = identificationNumber,
                expirationDate = expirationDate,
                hasExpirationDate = hasExpirationDate,
                documents = documents
            )
        }
        // Use the synthetic defaults constructor so absent fields get their default values
        val localConstructor: Constructor<DrivingLicense> = this.constructorRef ?:
	        DrivingLicense::class.java.getDeclaredConstructor(String::class.java,
	        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
	        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: if only id and documents are present, bits 1 and 32 are cleared and mask0 is
        // -34, so the other four fields take their defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id,
	        approvedAt,
	        identificationNumber,
	        expirationDate,
	        hasExpirationDate,
	        documents,
            mask0,
            null
            )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DrivingLicense" + ')'
    }
}
