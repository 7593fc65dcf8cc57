/*
 * Converts Company to and from a JSON object with Moshi, reading "vat" as a String and "vat_payer"
 * as a nullable Boolean. fromJson reads keys in any order, clears one mask bit per recognised key
 * and skips unknown ones. When all five keys were present it calls the primary constructor;
 * otherwise it uses a cached reflective default-argument constructor. toJson writes the five keys
 * back in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CompanyJsonAdapter(moshi: Moshi) :
    JsonAdapter<Company>() {

    private val keyToJson = "Company"

    /**
     * Position in this list is the index selectName returns and each when branch expects;
     * "court_registration" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("name", "cin", "vat", "vat_payer", "court_registration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vatPayer")

    /**
     * Filled on the first document that lacks a key and reused afterwards; volatile so other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    override fun fromJson(reader: JsonReader): Company {
        var name: String? = null
        var cin: String? = null
        var vat: String? = null
        var vatPayer: Boolean? = null
        var courtRegistration: String? = null

        // Bits 0 to 4 stand for name through court_registration; reading a key clears its bit,
        // even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cin = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    vat = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    vatPayer = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    courtRegistration = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. A document with only name and cin leaves mask0 at
        // -4, so vat, vatPayer and courtRegistration take their defaults through the constructor
        // below.
        if (mask0 == -32) {
            return Company(
                name = name,
                cin = cin,
                vat = vat,
                vatPayer = vatPayer,
                courtRegistration = courtRegistration
            )
        } else {
            val localConstructor: Constructor<Company> = this.constructorRef
                ?: Company::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker.
            return localConstructor.newInstance(
                name, cin, vat, vatPayer, courtRegistration,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        // A null Company is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("cin")
        nullableStringAdapter.toJson(writer, value_.cin)
        writer.name("vat")
        nullableStringAdapter.toJson(writer, value_.vat)
        writer.name("vat_payer")
        nullableBooleanAdapter.toJson(writer, value_.vatPayer)
        writer.name("court_registration")
        nullableStringAdapter.toJson(writer, value_.courtRegistration)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(Company)": 21 plus 7 plus 1.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append(keyToJson).append(')')
        return sb.toString()
    }
}
