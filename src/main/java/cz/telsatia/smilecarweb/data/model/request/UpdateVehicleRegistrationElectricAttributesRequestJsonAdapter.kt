/*
 * Reads and writes UpdateVehicleRegistrationElectricAttributesRequest as a JSON object with the
 * keys "attributes" and "is_last_step". Reading hands the nested object to Moshi's adapter for
 * UpdateVehicleAttributesStepElectric and the flag to a Boolean adapter. Each value goes into a
 * nullable local, and the constructor is called only once the object is closed. Both keys are
 * required and neither may be null.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateVehicleRegistrationElectricAttributesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateVehicleRegistrationElectricAttributesRequest>() {
    /**
     * Option order sets the branch numbers below: selectName returns 0 for "attributes", 1 for
     * "is_last_step" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "is_last_step")

    private val updateVehicleAttributesStepElectricAdapter:
            JsonAdapter<UpdateVehicleAttributesStepElectric> =
        moshi.adapter(UpdateVehicleAttributesStepElectric::class.java, emptySet(), "attributes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLastStep")

    override fun fromJson(reader: JsonReader): UpdateVehicleRegistrationElectricAttributesRequest {
        var attributes: UpdateVehicleAttributesStepElectric? = null
        var isLastStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    attributes = updateVehicleAttributesStepElectricAdapter.fromJson(reader)
                    if (attributes == null) {
                        // An explicit JSON null fails here at once, while an absent key is caught
                        // only after the loop.
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                1 -> {
                    isLastStep = booleanAdapter.fromJson(reader)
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
        // A key that never appeared throws missingProperty here, so an object holding only
        // "attributes" fails because is_last_step is missing.
        return UpdateVehicleRegistrationElectricAttributesRequest(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            isLastStep = isLastStep ?: throw Util.missingProperty("isLastStep", "is_last_step",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: UpdateVehicleRegistrationElectricAttributesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("attributes")
        updateVehicleAttributesStepElectricAdapter.toJson(writer, value_.attributes)
        writer.name("is_last_step")
        booleanAdapter.toJson(writer, value_.isLastStep)
        writer.endObject()
    }

    /**
     * A capacity of 72 matches the output exactly: 21 characters for the prefix, 50 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(").append("UpdateVehicleRegistrationElectricAttributesRequest").append(')') }
}
