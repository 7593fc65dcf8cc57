/*
 * Reads and writes BirthNumberRequest as a JSON object with "birth_number" and "skipped_screen",
 * using String and Boolean adapters from the Moshi instance. A bit mask records whether
 * "birth_number" appeared. If it did not, the object is built through a default-argument
 * constructor that is found once by reflection and cached in constructorRef. Otherwise the plain
 * constructor is called.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class BirthNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BirthNumberRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("birth_number", "skipped_screen")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"birthNumber")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "skippedScreen")

    @Volatile
    private var constructorRef: Constructor<BirthNumberRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(BirthNumberRequest)"
    }

    override fun fromJson(reader: JsonReader): BirthNumberRequest {
        // Bit 0 stands for birthNumber. It stays set (-1) when the key is missing, and it is
        // cleared to -2 (0xfffffffe) once the key is read, even if the value is null.
        var mask = -1
        var birthNumber: String? = null
        var skippedScreen: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unrecognised name in the reader, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    birthNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // skippedScreen has no default, so an explicit null throws here and an absent
                    // key throws after the loop.
                    skippedScreen = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skippedScreen", "skipped_screen", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"skipped_screen":true} leaves mask at -1 and takes the reflective path, where
        // birthNumber gets its declared default of null.
        // {"birth_number":null,"skipped_screen":false} gives -2 and uses the direct call.
        if (mask == 0xfffffffe.toInt()) {
            return BirthNumberRequest(birthNumber, skippedScreen ?: throw JsonUtil.missingProperty("skippedScreen", "skipped_screen", reader))
        } else {
            // "birth_number" was absent: let the synthetic default-argument constructor fill it in
            val constructor = constructorRef ?: BirthNumberRequest::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java, Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return constructor.newInstance(birthNumber, skippedScreen ?: throw JsonUtil.missingProperty("skippedScreen", "skipped_screen", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BirthNumberRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("birth_number")
        nullableStringAdapter.toJson(writer, value.birthNumber)
        writer.name("skipped_screen")
        booleanAdapter.toJson(writer, value.skippedScreen)
        writer.endObject()
    }
}
