/*
 * Reads and writes AdditionalInformation as a JSON object with five snake_case keys, each of which
 * may be absent or null. fromJson walks the object's keys and matches each against options, where
 * a name's index selects the property it fills; unknown keys are skipped. toJson always emits the
 * five names in a fixed order. One shared string adapter serves all four text fields, and a
 * separate adapter handles the nested address.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInformation>() {
    /**
     * The name order defines the indexes 0–4 used in fromJson's branches, so reordering here
     * requires reordering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "work_phone_number", "shipping_given_name", "shipping_surname",
            "shipping_phone", "shipping_address")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "workPhoneNumber")

    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> =
            moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

    override fun toString(): String {
        // Capacity 43 is the exact length of "GeneratedJsonAdapter(AdditionalInformation)": 21 +
        // 21 + 1.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("AdditionalInformation").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): AdditionalInformation {
        reader.beginObject()
        // Every property starts null, so a key missing from the JSON leaves that property null.
        var workPhoneNumber: String? = null
        var shippingGivenName: String? = null
        var shippingSurname: String? = null
        var shippingPhone: String? = null
        var shippingAddress: ShippingAddress? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Discards the unknown name and its whole value, including nested objects or
                    // arrays, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; for example, two
                // "work_phone_number" entries keep the second.
                0 -> workPhoneNumber = nullableStringAdapter.fromJson(reader)
                1 -> shippingGivenName = nullableStringAdapter.fromJson(reader)
                2 -> shippingSurname = nullableStringAdapter.fromJson(reader)
                3 -> shippingPhone = nullableStringAdapter.fromJson(reader)
                4 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AdditionalInformation(
                workPhoneNumber = workPhoneNumber,
                shippingGivenName = shippingGivenName,
                shippingSurname = shippingSurname,
                shippingPhone = shippingPhone,
                shippingAddress = shippingAddress
                )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalInformation?) {
        if (value_ == null) {
            // A null top-level value cannot be written here; callers wrap the adapter with
            // nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("work_phone_number")
        nullableStringAdapter.toJson(writer, value_.workPhoneNumber)
        writer.name("shipping_given_name")
        nullableStringAdapter.toJson(writer, value_.shippingGivenName)
        writer.name("shipping_surname")
        nullableStringAdapter.toJson(writer, value_.shippingSurname)
        writer.name("shipping_phone")
        nullableStringAdapter.toJson(writer, value_.shippingPhone)
        writer.name("shipping_address")
        nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.endObject()
    }
}
