/*
 * Converts UpdateCompanyInfo to and from a JSON object keyed by five fixed names. Reading stores
 * each value in a local and clears one bit of mask0 per key seen. The mask then picks either the
 * plain constructor or a reflective one that applies declared defaults for keys never seen.
 * Writing emits all five names in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class UpdateCompanyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCompanyInfo>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches below:
     * 0 is name and 4 is court_registration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cin", "vat", "vat_payer",
            "court_registration")

    /**
     * Shared by all four String? fields; it yields null for a JSON null rather than throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type lets a JSON null come back as null instead of failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vatPayer")

    /**
     * Cached after the first lookup; if two threads race, each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCompanyInfo>? = null

    override fun fromJson(reader: JsonReader): UpdateCompanyInfo {
        var name: String? = null
        var cin: String? = null
        var vat: String? = null
        var vatPayer: Boolean? = null
        var courtRegistration: String? = null
        // -1 has every bit set, and bit n stays set while key n is unread. For example, reading
        // only name and vat clears bits 0 and 2, which leaves 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    vat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vatPayer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    courtRegistration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the five low bits cleared, so every key was present, even if its value
        // was null, and no defaults are needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            UpdateCompanyInfo(
                    name = name,
                    cin = cin,
                    vat = vat,
                    vatPayer = vatPayer,
                    courtRegistration = courtRegistration
            )
        } else {
            // Some keys were missing, so the constructor that also takes the mask and a marker
            // argument is used; it substitutes the declared default for each parameter whose bit
            // is still set.
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
                    UpdateCompanyInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            constructorRef.newInstance(name, cin, vat, vatPayer, courtRegistration, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateCompanyInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("cin")
        nullableStringAdapter.toJson(writer, value.cin)
        writer.name("vat")
        nullableStringAdapter.toJson(writer, value.vat)
        writer.name("vat_payer")
        nullableBooleanAdapter.toJson(writer, value.vatPayer)
        writer.name("court_registration")
        nullableStringAdapter.toJson(writer, value.courtRegistration)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(UpdateCompanyInfo)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateCompanyInfo").append(')')
    }
}
