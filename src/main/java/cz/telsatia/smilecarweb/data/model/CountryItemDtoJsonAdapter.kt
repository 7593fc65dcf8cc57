/*
 * Reads and writes CountryItemDto as a JSON object with Moshi, matching keys by their position in
 * options and handing each value to a String or CurrencyItem adapter. fromJson collects the fields
 * into locals and tracks in a bitmask which optional keys appeared. It then builds the object with
 * the plain constructor, or, when any optional key was absent, with a reflective constructor that
 * fills in defaults; that constructor is looked up once and cached.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class CountryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryItemDto>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson: 0 is code and 4 is currency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "calling_code",
        "accept_language_default", "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "isoCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableCurrencyItemAdapter: JsonAdapter<CurrencyItem?> =
        moshi.adapter(CurrencyItem::class.java, emptySet(), "currency")

    /**
     * Caches the constructor that fills in defaults; it is volatile so a value stored by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<CountryItemDto>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("CountryItemDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CountryItemDto {
        var isoCode: String? = null
        var name: String? = null
        var phonePrefix: String? = null
        var acceptLanguageDefault: String? = null
        var currency: CurrencyItem? = null
        // Set bits tell the synthetic constructor to use the default value of that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for code throws unexpectedNull here, while an absent key
                // is caught later by missingProperty.
                0 -> isoCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isoCode",
                    "code", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Each optional key that is present clears its own bit: name 0x2, calling_code
                    // 0x4, accept_language_default 0x8, currency 0x10. Bit 0x1 for code is never
                    // cleared.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    phonePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    acceptLanguageDefault = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    currency = nullableCurrencyItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys, reported as index -1, are discarded together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x2 through 0x10 cleared is -31, which means every optional key was present
        // and no defaults are needed. If only name was missing, mask0 is -29 and the defaults path
        // runs instead.
        if (mask0 == -31) {
            return CountryItemDto(
                isoCode = isoCode ?: throw JsonUtil.missingProperty("isoCode", "code", reader),
                name = name,
                phonePrefix = phonePrefix,
                acceptLanguageDefault = acceptLanguageDefault,
                currency = currency
            )
        }
        // The signature is the five fields, then the Int mask, then the marker type; the trailing
        // null passed below fills the marker slot.
        val localConstructor: Constructor<CountryItemDto> = this.constructorRef
            ?: CountryItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, CurrencyItem::class.java, Integer.TYPE,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            isoCode ?: throw JsonUtil.missingProperty("isoCode", "code", reader),
            name,
            phonePrefix,
            acceptLanguageDefault,
            currency,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.isoCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("calling_code")
        nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("accept_language_default")
        nullableStringAdapter.toJson(writer, value_.acceptLanguageDefault)
        writer.name("currency")
        nullableCurrencyItemAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
