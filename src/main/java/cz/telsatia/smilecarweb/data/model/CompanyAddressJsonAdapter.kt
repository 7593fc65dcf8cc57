/*
 * Converts CompanyAddress to and from a JSON object with Moshi, mapping the key "number" to
 * houseNumber and reading lat and lon as Float. fromJson records in a bitmask which of the seven
 * keys appeared. If all of them did, it calls the primary constructor. Otherwise it goes through
 * the default-argument constructor, found reflectively once and cached in constructorRef. toJson
 * emits the same seven keys in the order of options.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CompanyAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyAddress>() {

    private val keyToJson = "CompanyAddress"

    /**
     * selectName maps these names to 0 through 6 in this order, matching the when branches; any
     * unlisted key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("country_code", "city", "street", "number", "zip","lat", "lon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")
    /**
     * Shared by lat and lon.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<CompanyAddress>? = null

    override fun fromJson(reader: JsonReader): CompanyAddress {
        var countryCode: String? = null
        var city: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var zip: String? = null
        var lat: Float? = null
        var lon: Float? = null

        // Each key read clears its bit, from country_code at bit 0 to lon at bit 6; a bit still
        // set tells the default constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    city = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    street = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lat = nullableFloatAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lon = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // extra fields in the document are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, so this branch runs only when all seven keys were
        // present, even if some held null.
        if (mask0 == -128) {
            return CompanyAddress(
                countryCode = countryCode,
                city = city,
                street = street,
                houseNumber = houseNumber,
                zip = zip,
                lat = lat,
                lon = lon
            )
        } else {
            // For a document without lat and lon, mask0 is -1 with bits 0 to 4 cleared, which is
            // -32. Bits 5 and 6 stay set, so the constructor applies the declared defaults for lat
            // and lon.
            val localConstructor: Constructor<CompanyAddress> = this.constructorRef
                ?: CompanyAddress::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Float::class.javaObjectType, Float::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                countryCode, city,street, houseNumber,zip,lat, lon,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyAddress?) {
        // Throws on a null value instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        // The houseNumber property goes out under "number", the same key that fromJson reads into
        // it.
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.houseNumber)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for
        // "CompanyAddress" and 1 for the parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append(keyToJson).append(')')
        return sb.toString()
    }
}
