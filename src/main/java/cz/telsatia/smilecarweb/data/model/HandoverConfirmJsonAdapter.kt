/*
 * Converts HandoverConfirm to and from a JSON object whose only key is "note", passing the value
 * through a nullable String adapter taken from the given Moshi. While reading, a bitmask records
 * whether "note" appeared. If it did, the one-argument constructor is called. Otherwise a
 * synthetic constructor that takes the mask is found by reflection, cached, and used, so the
 * class's own default for note applies.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class HandoverConfirmJsonAdapter(moshi: Moshi) : JsonAdapter<HandoverConfirm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("note")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * Volatile makes a constructor cached on one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HandoverConfirm>? = null

    override fun toJson(writer: JsonWriter, value: HandoverConfirm?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HandoverConfirm {
        reader.beginObject()
        var note: String? = null
        // All bits start set; a cleared bit 0 means "note" was present, even when its value was
        // JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    // -0x2 is all ones except bit 0, so only that bit is cleared.
                    mask0 = mask0 and -0x2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -0x2) {
            return HandoverConfirm(note)
        }
        val constructor = constructorRef ?: HandoverConfirm::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default; the trailing null
        // fills its marker slot.
        return constructor.newInstance(note, mask0, null)
    }

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("HandoverConfirm").append(')').toString()
}
