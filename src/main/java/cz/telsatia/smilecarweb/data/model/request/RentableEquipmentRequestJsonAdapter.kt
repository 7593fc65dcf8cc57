/*
 * Converts RentableEquipmentRequest to and from JSON, requiring the three non-null keys and
 * treating vehicle_id as optional. fromJson uses a bit mask to record whether vehicle_id appeared.
 * If it did, the plain constructor is called. Otherwise a reflective constructor takes the mask
 * and fills in the default, and that constructor is cached in a field. toJson always writes all
 * four keys.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RentableEquipmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentableEquipmentRequest>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("additional_equipment_id", "price", "quantity",
            "vehicle_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "equipmentId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "price")

    /**
     * vehicleId uses a separate adapter for the boxed Int type, and its result is stored with no
     * null check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "vehicleId")

    @Volatile
    private var constructorRef: Constructor<RentableEquipmentRequest>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RentableEquipmentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RentableEquipmentRequest {
        var equipmentId: Int? = null
        var price: Float? = null
        var quantity: Int? = null
        var vehicleId: Int? = null
        // A set bit means that parameter takes its default; only bit 3 (0x8, the fourth parameter,
        // vehicleId) is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> equipmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equipmentId",
                        "additional_equipment_id", reader)
                1 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> {
                    vehicleId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so the value read is used as given.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff7 only when vehicle_id appeared, so every argument is known;
        // missing required keys still fail here.
        if (mask == 0xfffffff7.toInt()) {
            return RentableEquipmentRequest(
                equipmentId = equipmentId ?: throw Util.missingProperty("equipmentId",
                        "additional_equipment_id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                vehicleId = vehicleId
            )
        }
        // The parameter list is the four property types, then the Int mask, then the marker type;
        // any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<RentableEquipmentRequest> = this.constructorRef ?:
        RentableEquipmentRequest::class.java.getDeclaredConstructor(Int::class.java,
            Float::class.java,
            Int::class.java, Int::class.javaObjectType, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {"additional_equipment_id":2,"price":9.5,"quantity":1} the mask stays -1, bit 3 is
        // set and vehicleId takes its default null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            equipmentId ?: throw Util.missingProperty("equipmentId", "additional_equipment_id", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            vehicleId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RentableEquipmentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_equipment_id")
        intAdapter.toJson(writer, value.equipmentId)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("vehicle_id")
        nullableIntAdapter.toJson(writer, value.vehicleId)
        writer.endObject()
    }
}
