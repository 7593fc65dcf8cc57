/*
 * Maps ApiMessage to and from JSON in the form of a Moshi generated adapter. fromJson matches each
 * name against options, reads the value with the shared nullable string adapter and clears that
 * field's bit in a mask. When all three names appeared it calls the primary constructor. Otherwise
 * it calls the defaults constructor, which is looked up once by reflection and cached, so absent
 * fields get their Kotlin default.
 */
package cz.telsatia.smilecarweb.data.remote.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ApiMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMessage>() {

    // Cached constructor taking the defaults mask, used when some fields were absent
    @Volatile
    private var constructorRef: Constructor<ApiMessage>? = null

    private val options = JsonReader.Options.of(
        "message",
        "label",
        "type"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): ApiMessage {
        // Starts with all bits set, and bits 0, 1 and 2 are cleared as message, label and type are
        // read.
        var mask0 = -1

        reader.beginObject()

        var readerKey : String? = null
        var localeMessage : String? = null
        var type : String? = null

        while (reader.hasNext()) {
            // Gives the index of the name in options, or -1 for any other name, whose value is
            // then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    readerKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, so this branch runs only when all three fields were
        // present. If only label was read, the mask is -3 and the defaults constructor runs.
        return if (mask0 == -8) {
            ApiMessage(
                readerKey,
                localeMessage,
                type
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ApiMessage> = this.constructorRef ?: ApiMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // null fills the marker slot.
            localConstructor.newInstance(
                readerKey,
                localeMessage,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Names follow the @Json mappings, so key is written as "message" and message as "label".
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("ApiMessage")
            .append(')')
            .toString()
    }

}
