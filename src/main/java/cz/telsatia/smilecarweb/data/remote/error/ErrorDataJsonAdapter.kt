/*
 * Maps ErrorData to and from JSON in the form of a Moshi generated adapter. fromJson reads code,
 * message and parameters through adapters fetched from moshi at construction, clears one mask bit
 * for each field it sees and skips unknown names. With every field present it calls the primary
 * constructor. Otherwise it uses the defaults constructor, found by reflection once and kept in
 * constructorRef, so missing fields fall back to their Kotlin default of null.
 */
package cz.telsatia.smilecarweb.data.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorData>() {

    // Cached constructor taking the defaults mask, used when some fields were absent
    @Volatile
    private var constructorRef: Constructor<ErrorData>? = null

    private val options = JsonReader.Options.of(
        "code",
        "message",
        "parameters"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into code.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val nullableResultFailureParametersAdapter = moshi.adapter<ResultFailureParameters?>(ResultFailureParameters::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): ErrorData {
        // Bits 0, 1 and 2 stand for code, message and parameters, and each is cleared when its
        // name is read.
        var mask0 = -1

        reader.beginObject()

        var errorCode : Int? = null
        var errorMessage : String? = null
        var errorParameters : ResultFailureParameters? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errorParameters = nullableResultFailureParametersAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()

        // Only a mask of -8 means all three names were seen. For example, missing parameters
        // leaves bit 2 set, which gives -4.
        return if (mask0 == -8) {
            ErrorData(
                code = errorCode,
                message = errorMessage,
                parameters = errorParameters
            )
        } else {
            // The parameter list is the three properties, then the int mask, then the marker,
            // matching Kotlin's defaults constructor. Two threads may both look it up, and each
            // stores the same constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ErrorData> = this.constructorRef ?: ErrorData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                ResultFailureParameters::class.java,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 marks which arguments take their defaults, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                errorCode,
                errorMessage,
                errorParameters,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)

        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)

        writer.name("parameters")
        this.nullableResultFailureParametersAdapter.toJson(writer, value_.parameters)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("ErrorData")
            .append(')')
            .toString()
    }
}
