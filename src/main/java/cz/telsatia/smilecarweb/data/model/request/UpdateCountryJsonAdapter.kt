/*
 * Reads and writes UpdateCountry as a JSON object with the single key "country_code". fromJson
 * tracks whether that key appeared in bit 0 of mask0. If it did, the plain constructor is called;
 * if it did not, a cached reflective constructor applies the declared default. toJson always
 * writes the key, whatever its value.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class UpdateCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCountry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "countryCode")

    @Volatile
    private var constructorRef: Constructor<UpdateCountry>? = null

    override fun fromJson(reader: JsonReader): UpdateCountry {
        var countryCode: String? = null
        // Starts with every bit set; bit 0 is cleared once country_code is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for country_code and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed before the
                    // loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only if country_code was read, even when its value was null.
        return if (mask0 == 0xfffffffe.toInt()) {
            UpdateCountry(
                    countryCode = countryCode
            )
        } else {
            // Absent key: the mask stays -1, so the extra-parameter constructor is used and it
            // fills countryCode with its default. The lookup is cached in constructorRef after the
            // first use.
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
                    UpdateCountry::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            constructorRef.newInstance(countryCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateCountry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    /**
     * 35 is the length of "GeneratedJsonAdapter(UpdateCountry)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateCountry").append(')')
    }
}
