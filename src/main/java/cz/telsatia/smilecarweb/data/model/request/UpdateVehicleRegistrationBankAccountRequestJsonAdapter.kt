/*
 * Reads and writes UpdateVehicleRegistrationBankAccountRequest as a JSON object whose only known
 * key is "attributes", and hands the nested value to the Moshi adapter for
 * UpdateVehicleAttributesBankAccountRequest. fromJson walks the object one key at a time, keeps
 * the last "attributes" value it sees and builds the request after the closing brace. toJson
 * writes that same single key.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateVehicleRegistrationBankAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleRegistrationBankAccountRequest>() {
    /**
     * selectName returns the index of a matching name, here 0 for "attributes", or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")
    private val updateVehicleAttributesBankAccountRequestAdapter:
        JsonAdapter<UpdateVehicleAttributesBankAccountRequest> =
            moshi.adapter<UpdateVehicleAttributesBankAccountRequest>(
                UpdateVehicleAttributesBankAccountRequest::class.java, emptySet(), "attributes"
            )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): UpdateVehicleRegistrationBankAccountRequest {
        reader.beginObject()
        var attributes: UpdateVehicleAttributesBankAccountRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> {
                    attributes =
                        updateVehicleAttributesBankAccountRequestAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "attributes" key is reported only here, after endObject, so an empty object {}
        // fails with a missing property error.
        return UpdateVehicleRegistrationBankAccountRequest(
            attributes = attributes ?: throw JsonUtil.missingProperty(
                "attributes", "attributes", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVehicleRegistrationBankAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        updateVehicleAttributesBankAccountRequestAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("UpdateVehicleRegistrationBankAccountRequest")
            .append(')')
    }
}
