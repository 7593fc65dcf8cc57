/*
 * Converts UpdateVehicleAttributesStepBasic to and from a JSON object with snake_case keys through
 * Moshi's reader and writer. Three delegate adapters, one per value type, are obtained once from
 * the Moshi instance when the adapter is built, and both directions reuse them. fromJson collects
 * each field into a nullable local while scanning keys in any order. It builds the object only
 * after the closing brace, so a missing key fails there, while an explicit null fails at once.
 * toJson writes all six keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UpdateVehicleAttributesStepBasicJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVehicleAttributesStepBasic>() {
    /**
     * selectName returns the position of a name in this list, and the when branches below depend
     * on it, so reordering names here without reordering branches would put values into the wrong
     * fields; "type" lands in bodyStyle and "manufacturing_year" in yearOfManufacture.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fuel", "total_weight", "type", "price", "seats", "manufacturing_year")
    /**
     * One delegate serves every field of its type: this String one reads fuel, type and
     * manufacturing_year, and the Int one reads total_weight and seats.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fuel")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalWeight")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): UpdateVehicleAttributesStepBasic {
        var fuel: String? = null
        var totalWeight: Int? = null
        var bodyStyle: String? = null
        var price: Double? = null
        var seats: Int? = null
        var yearOfManufacture: String? = null
        reader.beginObject()
        // A key seen twice overwrites the earlier value, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fuel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuel", "fuel", reader)
                }
                1 -> {
                    totalWeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWeight", "total_weight", reader)
                }
                2 -> {
                    bodyStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyStyle", "type", reader)
                }
                3 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                4 -> {
                    seats = intAdapter.fromJson(reader)?: throw Util.unexpectedNull("seats", "seats", reader)
                }
                5 -> {
                    yearOfManufacture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearOfManufacture", "manufacturing_year", reader)
                }
                -1 -> {
                    // An unknown key such as "color" gives -1 and leaves the name unread, so the
                    // name is skipped first and then its whole value, nested objects or arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty here; for
        // example, a body without "seats" fails on the seats line after endObject has already
        // consumed the object.
        return UpdateVehicleAttributesStepBasic(
                fuel ?: throw Util.missingProperty("fuel", "fuel", reader),
                totalWeight ?: throw Util.missingProperty("totalWeight", "total_weight", reader),
                bodyStyle ?: throw Util.missingProperty("bodyStyle", "type", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                seats ?: throw Util.missingProperty("seats", "seats", reader),
                yearOfManufacture ?: throw Util.missingProperty("yearOfManufacture", "manufacturing_year", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVehicleAttributesStepBasic?) {
        // Null cannot be written as an object; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuel")
        stringAdapter.toJson(writer, value_.fuel)
        writer.name("total_weight")
        intAdapter.toJson(writer, value_.totalWeight)
        writer.name("type")
        stringAdapter.toJson(writer, value_.bodyStyle)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("seats")
        intAdapter.toJson(writer, value_.seats)
        writer.name("manufacturing_year")
        stringAdapter.toJson(writer, value_.yearOfManufacture)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(54)
                .append("GeneratedJsonAdapter(")
                .append("UpdateVehicleAttributesStepBasic")
                .append(')')
                .toString()
    }
}
