/*
 * Converts UpdateVehicleRegistrationCombustionAttributesRequest to and from a JSON object with the
 * keys attributes and is_last_step. It delegates the nested object to the Moshi adapter for
 * UpdateVehicleAttributesStepCombustion and the flag to the Boolean adapter. Because neither
 * constructor parameter has a default, fromJson needs no mask or reflection: it gathers both
 * values while reading and calls the constructor once after endObject.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateVehicleRegistrationCombustionAttributesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleRegistrationCombustionAttributesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("attributes",
        "is_last_step")

    private val updateVehicleAttributesStepCombustionAdapter:
        JsonAdapter<UpdateVehicleAttributesStepCombustion> =
            moshi.adapter<UpdateVehicleAttributesStepCombustion>(
                UpdateVehicleAttributesStepCombustion::class.java, emptySet(), "attributes"
            )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isLastStep")

    @Suppress("NAME_SHADOWING")
    override
    fun fromJson(reader: JsonReader): UpdateVehicleRegistrationCombustionAttributesRequest {
        var attributes: UpdateVehicleAttributesStepCombustion? = null
        // Starts as null rather than false, so an absent key can be told apart from a false value
        // and reported as missing.
        var isLastStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = updateVehicleAttributesStepCombustionAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw JsonUtil.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                1 -> {
                    // A JSON null for is_last_step fails here with an unexpected null error rather
                    // than falling back to some value.
                    isLastStep = booleanAdapter.fromJson(reader)
                    if (isLastStep == null) {
                        throw JsonUtil.unexpectedNull("isLastStep", "is_last_step", reader)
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
        // Both keys are required, so {"attributes":{…}} on its own fails with a missing
        // is_last_step error, while unknown keys anywhere in the object are skipped.
        return UpdateVehicleRegistrationCombustionAttributesRequest(
            attributes = attributes ?: throw JsonUtil.missingProperty(
                "attributes", "attributes", reader
            ),
            isLastStep = isLastStep ?: throw JsonUtil.missingProperty(
                "isLastStep", "is_last_step", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: UpdateVehicleRegistrationCombustionAttributesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the constructor parameters, and is_last_step is
        // always written, even when it is false.
        writer.beginObject()
        writer.name("attributes")
        updateVehicleAttributesStepCombustionAdapter.toJson(writer, value_.attributes)
        writer.name("is_last_step")
        booleanAdapter.toJson(writer, value_.isLastStep)
        writer.endObject()
    }

    override
    fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
            .append("UpdateVehicleRegistrationCombustionAttributesRequest").append(')')
    }
}
