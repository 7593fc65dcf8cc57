/*
 * Reads and writes ResultFailureParameters JSON with Moshi, using one String adapter for both
 * properties. fromJson tracks in a bitmask which names appeared. When both appeared it uses the
 * primary constructor. Otherwise it calls the cached synthetic defaults constructor by reflection
 * so that absent properties keep their declared defaults.
 */
package cz.telsatia.smilecarweb.data.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ResultFailureParametersJsonAdapter(moshi: Moshi) : JsonAdapter<ResultFailureParameters>() {
    /**
     * Index 0 is trans_code and index 1 is message, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trans_code",
            "message")

    /**
     * Serves both properties; the name argument only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "transCode")

    @Volatile
    private var constructorRef: Constructor<ResultFailureParameters>? = null

    override fun fromJson(reader: JsonReader): ResultFailureParameters {
        reader.beginObject()
        var transCode: String? = null
        var message: String? = null
        // Bit 0 is cleared for trans_code and bit 1 for message. Example: only trans_code present
        // leaves 0xfffffffe.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared, so neither property needs its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResultFailureParameters(transCode, message)
        } else {
            // The mask tells the defaults constructor which parameters to default. The lookup is
            // cached for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ResultFailureParameters::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(transCode, message, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResultFailureParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trans_code")
        nullableStringAdapter.toJson(writer, value_.transCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResultFailureParameters").append(')')
    }
}
