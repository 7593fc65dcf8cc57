/*
 * Converts between JSON objects and Location, and every one of the nine keys is optional. fromJson
 * reads each known key through one of three shared nullable adapters and clears one bit in mask0
 * for each key it sees. If all nine keys were seen, it calls the Location constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection and passes mask0,
 * so each missing property gets its declared default. That constructor is looked up once and
 * cached in constructorRef. toJson writes all nine keys in the same order that options lists them.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter pro [Location].
 */
@Suppress("DEPRECATION", "unused")
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    /**
     * The position of each name is the index that selectName returns and that the when branches
     * use, so the order here must stay matched to those branches. The "number" key fills
     * houseNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "country_code", "city", "street", "number", "zip", "lat", "lon")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves all six String properties. The name given here is only the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Used for both lat and lon.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "lat"
    )

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        var id: Int? = null
        var type: String? = null
        var countryCode: String? = null
        var city: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var zip: String? = null
        var lat: Float? = null
        var lon: Float? = null
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        // If a key appears twice, the last value wins and its bit stays cleared. A key that is
        // present with a JSON null value still counts as present, so the property gets null rather
        // than its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lat = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    lon = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all keys present, mask0 is -1 with bits 0x1 through 0x100 cleared, which
        // equals 0x1ff.inv(). With only "id" and "lat" present, mask0 is 0x81.inv(), so the
        // reflective branch runs.
        return if (mask0 == 0x1ff.inv()) {
            Location(
                id = id,
                type = type,
                countryCode = countryCode,
                city = city,
                street = street,
                houseNumber = houseNumber,
                zip = zip,
                lat = lat,
                lon = lon
            )
        } else {
            val localConstructor: Constructor<Location>? = this.constructorRef
            // The parameters are the nine boxed property types, an int bit mask and the marker
            // type. They must match the synthetic default constructor exactly, otherwise
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructorTL = localConstructor ?: Location::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // A set bit in mask0 tells the constructor to ignore the argument in that position and
            // use the default. The trailing null fills the marker parameter.
            return constructorTL.newInstance(
                id,
                type,
                countryCode,
                city,
                street,
                houseNumber,
                zip,
                lat,
                lon,
                mask0,
                null
            )
        }
    }

    /**
     * A null Location cannot be written here, so callers that need to write null must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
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
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')')
        }
    }

}
