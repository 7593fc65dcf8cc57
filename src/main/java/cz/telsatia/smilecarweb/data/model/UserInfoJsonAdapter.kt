/*
 * Converts UserInfo to and from JSON with Moshi, using the keys email, billing_address and
 * additional_information. fromJson collects the values in any order and hands the nested objects
 * to adapters supplied by the Moshi instance. toJson writes the three keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UserInfo].
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * The indices returned by selectName follow this order and serve as the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "billing_address", "additional_information")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")
    private val billingAddressAdapter = moshi.adapter<BillingAddress>(BillingAddress::class.java, emptySet(), "billingAddress")
    private val additionalInformationAdapter = moshi.adapter<AdditionalInformation>(AdditionalInformation::class.java, emptySet(), "additionalInformation")

    override fun fromJson(reader: JsonReader): UserInfo {
        var email: String? = null
        var billingAddress: BillingAddress? = null
        var additionalInformation: AdditionalInformation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // All three properties are required, so a key holding JSON null fails at once with
            // unexpectedNull. Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    billingAddress = billingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddress", "billing_address", reader)
                }
                2 -> {
                    additionalInformation = additionalInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalInformation", "additional_information", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are detected only after the whole object has been read. For example, JSON
        // that holds only email fails here with missingProperty for billingAddress.
        return UserInfo(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            billingAddress = billingAddress ?: throw Util.missingProperty("billingAddress", "billing_address", reader),
            additionalInformation = additionalInformation ?: throw Util.missingProperty("additionalInformation", "additional_information", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        // Null is rejected rather than written; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("billing_address")
        billingAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("additional_information")
        additionalInformationAdapter.toJson(writer, value.additionalInformation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"
}
