/*
 * Converts RentableEquipmentForVehicle to and from a JSON object with Moshi, using the keys id,
 * name, price, available_quantity and unit. The per-type adapters are fetched once from the Moshi
 * instance in the constructor and reused on every call. fromJson collects values into nullable
 * locals while the keys arrive in any order, and builds the object after the closing brace. Every
 * field except price is rejected if it is explicitly null or missing.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class RentableEquipmentForVehicleJsonAdapter(moshi: Moshi) :
        JsonAdapter<RentableEquipmentForVehicle>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson match on
     * that index, so this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
            "available_quantity", "unit")

    /**
     * Shared by id and available_quantity, which must both be non-null integers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter<Price?>(Price::class.java, emptySet(), "price")

    /**
     * Writes all five keys, including price when it is null. A null object is refused outright
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RentableEquipmentForVehicle?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value.price)
        writer.name("available_quantity")
        intAdapter.toJson(writer, value.availableQuantity)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RentableEquipmentForVehicle {
        var id: Int? = null
        var name: String? = null
        var price: Price? = null
        var availableQuantity: Int? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull here instead of leaving id unset, so a
                // null value and an absent key produce different errors.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name",
                        "name", reader)
                // Price is the only field that may be null or absent; in both cases it stays null.
                2 -> price = nullablePriceAdapter.fromJson(reader)
                3 -> availableQuantity = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("availableQuantity",
                        "available_quantity", reader)
                4 -> unit = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("unit",
                        "unit", reader)
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. For {"id":1,"name":"x","unit":"pcs"},
        // available_quantity was never set, so this throws missingProperty.
        return RentableEquipmentForVehicle(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                price = price,
                availableQuantity = availableQuantity ?: throw JsonUtil.missingProperty("availableQuantity",
                        "available_quantity", reader),
                unit = unit ?: throw JsonUtil.missingProperty("unit", "unit", reader)
        )
    }

    override fun toString(): String =
            StringBuilder(49).append("GeneratedJsonAdapter(").append("RentableEquipmentForVehicle").append(')').toString()
}
