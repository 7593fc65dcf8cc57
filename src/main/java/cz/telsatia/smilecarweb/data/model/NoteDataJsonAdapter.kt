/*
 * Decodes and encodes NoteData, where "visible" is a required boolean and "note" is an optional
 * string. Only "note" is tracked in the mask, because it alone has a default, and a missing
 * "visible" always ends in missingProperty. When "note" is present the two-argument constructor is
 * used; otherwise a cached reflective constructor receives the mask so that the note takes its
 * default.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class NoteDataJsonAdapter(moshi: Moshi) : JsonAdapter<NoteData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visible", "note")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "visible")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    @Volatile
    private var constructorRef: Constructor<NoteData>? = null

    override fun fromJson(reader: JsonReader): NoteData {
        var visible: Boolean? = null
        var note: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for visible throws unexpectedNull, unlike note, which accepts null
                // and still counts as present.
                0 -> visible = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("visible", "visible", reader)
                1 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the note's position in the constructor. Bit 0 is never cleared
                    // because visible has no default to switch off.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"visible":true,"note":"x"} gives -1 with bit 1 cleared, which is 0xfffffffd,
        // so the direct call is taken. {"visible":true} leaves the mask at -1 and goes to the
        // reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NoteData(visible
                    ?: throw JsonUtil.missingProperty("visible", "visible", reader),
                note)
        }
        val localConstructor: Constructor<NoteData> = this.constructorRef ?:
            NoteData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(visible ?: throw JsonUtil.missingProperty("visible",
                "visible", reader),
            note,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NoteData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NoteData").append(')')
    }
}
