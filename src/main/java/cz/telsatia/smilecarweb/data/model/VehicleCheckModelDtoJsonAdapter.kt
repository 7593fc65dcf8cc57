/*
 * Reads and writes VehicleCheckModelDto as a JSON object with four keys, passing strings and ints
 * to delegate adapters taken from Moshi. fromJson records which keys it has seen by clearing bits
 * in a mask. When all four keys appear, it calls the regular constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found by reflection once and cached in constructorRef,
 * so absent fields take the data class defaults.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class VehicleCheckModelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleCheckModelDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "manufacturer_id", "manufacturer_name", "model_id")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; two threads racing
     * may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleCheckModelDto>? = null

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One int adapter serves both manufacturerId and modelId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "manufacturerId")

    override fun toJson(writer: JsonWriter, value_: VehicleCheckModelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("manufacturer_id")
        intAdapter.toJson(writer, value_.manufacturerId)
        writer.name("manufacturer_name")
        stringAdapter.toJson(writer, value_.manufacturerName)
        writer.name("model_id")
        intAdapter.toJson(writer, value_.modelId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VehicleCheckModelDto {
        // Starts with all 32 bits set. Each parsed key clears its own bit: 1, 2, 4 or 8, following
        // the key order in options.
        var mask = -1
        var name: String? = null
        // The ints start at 0 rather than null so that, when a key is absent, they can still be
        // passed to the defaults constructor's primitive int parameters.
        var manufacturerId: Int? = 0
        var manufacturerName: String? = null
        var modelId: Int? = 0

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    // $mask = $mask and inv(0x00000001)
                    mask = mask and 1.inv()
                }
                1 -> {
                    manufacturerId =
                        intAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("manufacturerId", "manufacturer_id", reader)
                    // $mask = $mask and inv(0x00000002)
                    mask = mask and 2.inv()
                }
                2 -> {
                    manufacturerName =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("manufacturerName", "manufacturer_name", reader)
                    // $mask = $mask and inv(0x00000004)
                    mask = mask and 4.inv()
                }
                3 -> {
                    modelId =
                        intAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("modelId", "model_id", reader)
                    // $mask = $mask and inv(0x00000008)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All four low bits are cleared only when every key was read: -1 with 1, 2, 4 and 8
        // cleared is 0xfffffff0. So the non-null assertions below cannot fail.
        if (mask == 0xfffffff0.toInt()) {
            return VehicleCheckModelDto(
                name!!,
                manufacturerId!!,
                manufacturerName!!,
                modelId!!
            )
        }

        // Some properties are missing: use the synthetic defaults constructor, cached after first lookup
        var ctor = constructorRef
        // The synthetic constructor takes the four properties, an Int bit mask and a
        // DefaultConstructorMarker, so the lookup lists six parameter types.
        if (ctor == null) {
            ctor =
                VehicleCheckModelDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = ctor
        }

        // Bits still set in mask tell the constructor to use the defaults. With only name and
        // model_id read, mask is 0xfffffff6; bits 2 and 4 remain set, so manufacturerId becomes 0
        // and manufacturerName becomes "". The marker is passed as null.
        return ctor.newInstance(
            name,
            manufacturerId,
            manufacturerName,
            modelId,
            mask,
            null
        )
    }

    /**
     * 42 equals the length of the built text and presizes the builder.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("VehicleCheckModelDto").append(')') }
}
