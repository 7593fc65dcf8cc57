/*
 * Reads and writes UpdateVehicleRegistrationExtendedAttributesRequest as a JSON object with
 * "attributes" and "is_last_step". The nested object goes through Moshi's adapter for
 * UpdateVehicleAttributesStepExtended. Only "attributes" is required: a missing "is_last_step"
 * falls back to true, the same as the constructor default. Writing always emits both keys in a
 * fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateVehicleRegistrationExtendedAttributesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateVehicleRegistrationExtendedAttributesRequest>() {
    /**
     * Index 0 matches "attributes" and 1 matches "is_last_step"; any other key gives -1, and that
     * key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "is_last_step")

    private val updateVehicleAttributesStepExtendedAdapter:
            JsonAdapter<UpdateVehicleAttributesStepExtended> =
        moshi.adapter(UpdateVehicleAttributesStepExtended::class.java, emptySet(), "attributes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLastStep")

    override fun fromJson(reader: JsonReader): UpdateVehicleRegistrationExtendedAttributesRequest {
        var attributes: UpdateVehicleAttributesStepExtended? = null
        var isLastStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = updateVehicleAttributesStepExtendedAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                1 -> {
                    isLastStep = booleanAdapter.fromJson(reader)
                    // This check applies even though the key is optional: {"is_last_step": null}
                    // throws, while leaving the key out yields true.
                    if (isLastStep == null) {
                        throw Util.unexpectedNull("isLastStep", "is_last_step", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"attributes": {...}} alone builds a request with isLastStep = true, while a
        // missing "attributes" still throws missingProperty.
        return UpdateVehicleRegistrationExtendedAttributesRequest(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            isLastStep = isLastStep ?: true
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: UpdateVehicleRegistrationExtendedAttributesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("attributes")
        // The flag is written even when it equals the default, so the output always holds both
        // keys.
        updateVehicleAttributesStepExtendedAdapter.toJson(writer, value_.attributes)
        writer.name("is_last_step")
        booleanAdapter.toJson(writer, value_.isLastStep)
        writer.endObject()
    }

    /**
     * 72 is the exact length: 21 for "GeneratedJsonAdapter(", 50 for the class name and 1 for ")".
     */
    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(").append("UpdateVehicleRegistrationExtendedAttributesRequest").append(')') }
}
