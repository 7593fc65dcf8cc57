/*
 * Maps UpdateVehicleAttributesBankAccountRequest to and from a JSON object with the keys
 * bank_account and payment_reference. Reading fills two locals in one pass over the object, skips
 * unrecognized keys, and then builds the request. bank_account must be present and non-null, while
 * payment_reference may be absent or null.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateVehicleAttributesBankAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleAttributesBankAccountRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("bank_account", "payment_reference")

    /**
     * Non-null adapter used only for bank_account; the nullable adapter below handles
     * payment_reference.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "iban")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reference")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("UpdateVehicleAttributesBankAccountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateVehicleAttributesBankAccountRequest {
        var iban: String? = null
        var reference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for bank_account throws unexpectedNull right away, before the
                // rest of the object is read.
                0 -> iban = this.stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("iban", "bank_account", reader)
                // A null payment_reference and an absent one both leave reference null, so the two
                // cases cannot be told apart afterwards.
                1 -> reference = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing bank_account key is only detected here, after endObject, and raises
        // missingProperty.
        return UpdateVehicleAttributesBankAccountRequest(
            iban = iban ?: throw JsonUtil.missingProperty("iban", "bank_account", reader),
            reference = reference
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateVehicleAttributesBankAccountRequest?) {
        // Writing requires a non-null request; a null value throws instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("bank_account")
            this.stringAdapter.toJson(writer, value.iban)
            writer.name("payment_reference")
            this.nullableStringAdapter.toJson(writer, value.reference)
            writer.endObject()
        }
    }
}
