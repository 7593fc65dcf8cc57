/*
 * Converts CompanyAddressAres to and from a JSON object with Moshi, mapping the key "in" to cin
 * and "vat" to the Boolean vatPayer. fromJson walks the object once, storing each recognised value
 * in a local and clearing that field's bit in a mask. It then picks a constructor from the mask.
 * The reflective default-argument constructor it may need is looked up once and kept in
 * constructorRef for later calls. toJson writes all nine keys in a fixed order through two shared
 * nullable adapters.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CompanyAddressAresJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyAddressAres>() {

    private val keyToJson = "CompanyAddressAres"

    /**
     * Index order here is what the when branches in fromJson expect: selectName returns 0 for
     * "country_code" through 8 for "vat", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("country_code", "city", "street", "building_number", "zip","name",
            "in","vin","vat")

    /**
     * This one adapter instance serves all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vatPayer")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; it stays null until a
     * document lacks at least one known key.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyAddressAres>? = null

    override fun fromJson(reader: JsonReader): CompanyAddressAres {
        var countryCode: String? = null
        var city: String? = null
        var street: String? = null
        var buildingNumber: String? = null
        var zip: String? = null

        var name: String? = null
        var cin: String? = null
        var vin: String? = null
        var vatPayer: Boolean? = null

        // Starts with all bits set, and bit i is cleared when options key i is read, even if its
        // value is null. A bit still set later tells the synthetic constructor to use that
        // parameter's default.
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
                    buildingNumber = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cin = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    vin = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x80.inv()

                }
                8 -> {
                    vatPayer = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100.inv()

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so every key appeared and the primary
        // constructor gets all values directly.
        if (mask0 == -512) {
            return CompanyAddressAres(countryCode = countryCode,
                city = city,
                street = street,
                buildingNumber = buildingNumber,
                zip = zip,
                name = name,
                cin = cin,
                vin = vin,
                vatPayer = vatPayer
            )
        } else {
            // Otherwise the Kotlin-generated constructor is used, taking the nine values plus an
            // Int mask and a DefaultConstructorMarker. For a document with only "city", mask0 is
            // -3, so every parameter except city takes its null default.
            val localConstructor: Constructor<CompanyAddressAres> = this.constructorRef
                ?: CompanyAddressAres::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                countryCode, city,street, buildingNumber,zip,
                name,cin,vin,vatPayer,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyAddressAres?) {
        // A null value is rejected rather than written; callers that may hold null need the
        // nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys match the names in options, so output written here reads back through fromJson.
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("building_number")
        nullableStringAdapter.toJson(writer, value_.buildingNumber)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("in")
        nullableStringAdapter.toJson(writer, value_.cin)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("vat")
        nullableBooleanAdapter.toJson(writer, value_.vatPayer)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 equals the finished text: 21 characters of "GeneratedJsonAdapter(", 18 of
        // "CompanyAddressAres" and one closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append(keyToJson).append(')')
        return sb.toString()
    }
}
