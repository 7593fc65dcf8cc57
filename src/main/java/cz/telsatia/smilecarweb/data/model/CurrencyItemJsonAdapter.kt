/*
 * Converts between CurrencyItem values and JSON objects with "code" and "name" keys. fromJson
 * walks the object once, filling two locals and a bitmask that records whether name was read. It
 * then builds the item either with the plain constructor or with a cached reflective constructor
 * that lets the class fill in what was absent. toJson writes both keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CurrencyItemJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyItem>() {

    /**
     * The index order here matches the when branches in fromJson: 0 is "code" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Set on first use so later reads skip the reflective lookup, and volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CurrencyItem>? = null

    override fun fromJson(reader: JsonReader): CurrencyItem {
        var code: String? = null
        var name: String? = null
        // Set bits mark constructor parameters that were not read and take their default values
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails here, while an absent key fails later as a missing
                // property. If a key repeats, the last value wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 only, so -1 becomes -3, which equals 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // This is true only when name was present, so both arguments are known and the plain
        // constructor is enough.
        if (mask == 0xfffffffd.toInt()) {
            return CurrencyItem(code ?: throw Util.missingProperty("code", "code", reader), name)
        }
        // When name is absent, the code looks up the constructor that takes both strings, an int
        // mask and Moshi's marker, once, and caches it. With mask still -1, bit 1 stays set for
        // name.
        val localConstructor: Constructor<CurrencyItem> = this.constructorRef
            ?: CurrencyItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader), name, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrencyItem?) {
        // Only non-null values are accepted; nullSafe() wraps the adapter so it writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 is the exact length: 21 for the prefix, 12 for CurrencyItem and 1 for
        // the bracket.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CurrencyItem").append(')')
        }
    }
}
