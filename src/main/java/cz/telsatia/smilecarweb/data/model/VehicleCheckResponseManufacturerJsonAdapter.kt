/*
 * Converts VehicleCheckResponseManufacturer to and from JSON with Moshi, using one adapter for
 * each field type. toJson always writes all four keys in a fixed order. fromJson reads keys in any
 * order, skips unknown ones and records in a bitmask which keys were present. When all four were
 * present it calls the constructor directly; otherwise it calls the Kotlin defaults constructor
 * through reflection, looking it up once and caching it, so missing keys get the data class
 * defaults.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class VehicleCheckResponseManufacturerJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleCheckResponseManufacturer>() {
    /**
     * selectName returns an index into this list, so the positions 0 to 3 must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_luxury", "vehicle_models")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "manufacturerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLuxury")

    private val nullableListOfVehicleCheckModelDtoAdapter: JsonAdapter<List<VehicleCheckModelDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCheckModelDto::class.java), emptySet(), "models")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleCheckResponseManufacturer>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(VehicleCheckResponseManufacturer)"
    }

    override fun toJson(writer: JsonWriter, value_: VehicleCheckResponseManufacturer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.manufacturerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_luxury")
        booleanAdapter.toJson(writer, value_.isLuxury)
        writer.name("vehicle_models")
        nullableListOfVehicleCheckModelDtoAdapter.toJson(writer, value_.models)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VehicleCheckResponseManufacturer {
        var constructorLocal: Constructor<VehicleCheckResponseManufacturer>?
        var manufacturerId: Int? = 0
        var name: String? = null
        var isLuxury: Boolean? = false
        var models: List<VehicleCheckModelDto>? = null
        // All bits start set, and each key found clears its own bit: id is bit 0, name bit 1,
        // is_luxury bit 2 and vehicle_models bit 3. With only id and name present, -1 becomes
        // 0xfffffffc, leaving bits 2 and 3 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id, name or is_luxury fails here instead of
                    // falling back to the default.
                    manufacturerId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "manufacturerId",
                                "id", reader
                            )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isLuxury = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isLuxury", "is_luxury",
                                reader
                            )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null is accepted and still clears bit 3, so it replaces the default
                    // empty list with null.
                    models = nullableListOfVehicleCheckModelDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // This value means all four bits were cleared, so every non-null assertion below refers to
        // a value that was actually read.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VehicleCheckResponseManufacturer(
                manufacturerId!!,
                name!!,
                isLuxury!!,
                models
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        constructorLocal = this.constructorRef
        if (constructorLocal == null) {
            // The signature is the four properties followed by the mask int and the marker. A set
            // bit in the mask makes the constructor ignore that argument and use its default, e.g.
            // a null name with bit 1 set becomes "".
            constructorLocal = VehicleCheckResponseManufacturer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorLocal
        }
        return constructorLocal.newInstance(manufacturerId, name, isLuxury, models, mask0, null)
    }
}
