/*
 * Reads and writes ErrorResponse JSON with Moshi, handing each of the three properties to an
 * adapter taken from the given Moshi instance. fromJson walks the object once and records in a
 * bitmask which properties appeared. When all three appeared it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection, so absent properties
 * get the defaults declared in ErrorResponse. That constructor is looked up once and cached in a
 * volatile field. toJson writes the three names in a fixed order.
 */
package cz.telsatia.smilecarweb.data.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName returns the index in this list, so 0 is error, 1 is message and 2 is messages;
     * the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "message", "messages")

    private val nullableErrorDataAdapter: JsonAdapter<ErrorData?> =
            moshi.adapter(ErrorData::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Builds the parameterized type List<ApiMessage> so that elements go through ApiMessage's
     * adapter; the last argument only names the property in error messages.
     */
    private val nullableListOfApiMessageAdapter: JsonAdapter<List<ApiMessage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiMessage::class.java),
                    emptySet(), "blockers")

    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var error: ErrorData? = null
        var message: String? = null
        var blockers: List<ApiMessage>? = null
        // All bits start set, and reading error, message or messages clears bit 0, 1 or 2.
        // Example: with only message present the mask ends as 0xfffffffd.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableErrorDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    blockers = nullableListOfApiMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits cleared means every property was present, so no default is needed and
        // the plain constructor is enough.
        if (mask0 == 0xfffffff8.toInt()) {
            return ErrorResponse(error, message, blockers)
        } else {
            // The defaults constructor takes the values, the mask (set bits mark parameters to
            // default) and a marker argument. A race between threads only repeats the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(ErrorData::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(error, message, blockers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            // Nulls are rejected here; a caller that needs them wraps this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableErrorDataAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("messages")
        nullableListOfApiMessageAdapter.toJson(writer, value_.blockers)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name, 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
