/*
 * Reads and writes BookingRentableEquipmentRequest as a JSON object whose "id" and "quantity" keys
 * are both required, using one primitive Int adapter for both. Unknown keys are skipped. Because
 * neither field has a default, the object is always built through its plain constructor.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class BookingRentableEquipmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingRentableEquipmentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BookingRentableEquipmentRequest)"
    }

    override fun fromJson(reader: JsonReader): BookingRentableEquipmentRequest {
        // Null here means the key has not been seen yet. The checks after the loop turn that into
        // a missing-property error.
        var id: Int? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value fails immediately as an unexpected
                // null, not as a missing property.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> quantity = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("quantity", "quantity", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return BookingRentableEquipmentRequest(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            quantity = quantity ?: throw JsonUtil.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingRentableEquipmentRequest?) {
        // Null values are rejected, so a caller that needs to write null must wrap this adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
