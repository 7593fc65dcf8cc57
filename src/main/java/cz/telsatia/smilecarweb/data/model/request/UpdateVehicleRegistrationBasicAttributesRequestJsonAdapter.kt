/*
 * Converts UpdateVehicleRegistrationBasicAttributesRequest to and from a JSON object with the keys
 * model_id, attributes and is_last_step, and delegates each value to a Moshi adapter for its type.
 * fromJson collects the values into nullable locals and uses a bit mask to record whether the
 * defaulted is_last_step key was seen. It then either calls the constructor directly or
 * reflectively calls Kotlin's synthetic defaults constructor, so that the class's own default
 * applies. toJson always writes all three keys in declaration order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class UpdateVehicleRegistrationBasicAttributesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleRegistrationBasicAttributesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("model_id", "attributes",
        "is_last_step")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "modelId")

    private val updateVehicleAttributesStepBasicAdapter:
        JsonAdapter<UpdateVehicleAttributesStepBasic> =
            moshi.adapter<UpdateVehicleAttributesStepBasic>(
                UpdateVehicleAttributesStepBasic::class.java, emptySet(), "attributes"
            )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
         emptySet(), "isLastStep")

    @Volatile
    private var constructorRef:
        Constructor<UpdateVehicleRegistrationBasicAttributesRequest>? = null

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): UpdateVehicleRegistrationBasicAttributesRequest {
        var modelId: Int? = null
        var attributes: UpdateVehicleAttributesStepBasic? = null
        // Starts at false but is only a placeholder while the mask bit is set, because the
        // synthetic constructor then substitutes the declared default.
        var isLastStepDbValue: Boolean? = false
        // With all 32 bits set, every parameter starts as "use the default". Bit 2 (value 4)
        // belongs to isLastStep, the third parameter.
        var mask1 = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    modelId = intAdapter.fromJson(reader)
                    if (modelId == null) {
                        throw JsonUtil.unexpectedNull("modelId", "model_id", reader)
                    }
                }
                1 -> {
                    attributes = updateVehicleAttributesStepBasicAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw JsonUtil.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                2 -> {
                    isLastStepDbValue = booleanAdapter.fromJson(reader)
                    if (isLastStepDbValue == null) {
                        throw JsonUtil.unexpectedNull("isLastStep", "is_last_step", reader)
                    }
                    // Clearing bit 2 marks is_last_step as supplied, which turns mask1 from
                    // 0xFFFFFFFF into 0xFFFFFFFB.
                    mask1 = mask1 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the is_last_step bit matters here. With
        // {"model_id":5,"attributes":{…},"is_last_step":true} the mask equals 0xFFFFFFFB and the
        // plain constructor runs.
        if (mask1 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateVehicleRegistrationBasicAttributesRequest(
                modelId = modelId ?: throw JsonUtil.missingProperty("modelId", "model_id", reader),
                attributes = attributes ?: throw JsonUtil.missingProperty("attributes", "attributes", reader),
                isLastStep = isLastStepDbValue as Boolean
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UpdateVehicleRegistrationBasicAttributesRequest> =
            this.constructorRef ?:
            UpdateVehicleRegistrationBasicAttributesRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, UpdateVehicleAttributesStepBasic::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // This point is reached when is_last_step was absent, for example
        // {"model_id":5,"attributes":{…}}. mask1 stays 0xFFFFFFFF, so the constructor ignores the
        // passed false and uses the declared default, which is also false. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            modelId ?: throw JsonUtil.missingProperty("modelId", "model_id", reader),
            attributes ?: throw JsonUtil.missingProperty("attributes", "attributes", reader),
            isLastStepDbValue,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: UpdateVehicleRegistrationBasicAttributesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model_id")
        intAdapter.toJson(writer, value_.modelId)
        writer.name("attributes")
        updateVehicleAttributesStepBasicAdapter.toJson(writer, value_.attributes)
        writer.name("is_last_step")
        booleanAdapter.toJson(writer, value_.isLastStep)
        writer.endObject()
    }

    override
    fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("UpdateVehicleRegistrationBasicAttributesRequest")
            .append(')')
    }
}
