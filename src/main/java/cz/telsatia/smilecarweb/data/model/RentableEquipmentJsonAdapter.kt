/*
 * Converts RentableEquipment to and from a JSON object with Moshi, under the keys id, name, price,
 * quantity, vehicle_id and equipment_id. An adapter for each value type is obtained once from the
 * Moshi instance and reused. fromJson gathers values into nullable locals in whatever key order
 * the input has, and constructs the object after the closing brace. Only name and equipment_id are
 * required and non-null; the other four fields accept null or absence.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class RentableEquipmentJsonAdapter(moshi: Moshi) : JsonAdapter<RentableEquipment>() {
    /**
     * selectName returns indexes 0 to 5, which map to the when branches in fromJson in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "quantity",
            "vehicle_id", "equipment_id")

    /**
     * Boxed Int adapter shared by id and quantity, so a JSON null reads as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter<Price?>(Price::class.java, emptySet(), "price")

    /**
     * vehicle_id is read as a string, not a number, and may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "vehicleId")

    /**
     * Primitive Int adapter used only for equipment_id, which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "equipmentId")

    /**
     * Every key is written even when its value is null, so the output always carries all six keys.
     */
    override fun toJson(writer: JsonWriter, value: RentableEquipment?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value.price)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("vehicle_id")
        nullableStringAdapter.toJson(writer, value.vehicleId)
        writer.name("equipment_id")
        intAdapter.toJson(writer, value.equipmentId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RentableEquipment {
        var id: Int? = null
        var name: String? = null
        var price: Price? = null
        var quantity: Int? = null
        var vehicleId: String? = null
        var equipmentId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name",
                        "name", reader)
                2 -> price = nullablePriceAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                4 -> vehicleId = nullableStringAdapter.fromJson(reader)
                5 -> equipmentId = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("equipmentId",
                        "equipment_id", reader)
            }
        }
        reader.endObject()
        // For {"name":"Seat","equipment_id":3}, the result has id, price, quantity and vehicleId
        // all null. Dropping equipment_id instead makes this throw missingProperty.
        return RentableEquipment(
                id = id,
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                price = price,
                quantity = quantity,
                vehicleId = vehicleId,
                equipmentId = equipmentId ?: throw JsonUtil.missingProperty("equipmentId",
                        "equipment_id", reader)
        )
    }

    override fun toString(): String =
            StringBuilder(39).append("GeneratedJsonAdapter(").append("RentableEquipment").append(')').toString()
}
