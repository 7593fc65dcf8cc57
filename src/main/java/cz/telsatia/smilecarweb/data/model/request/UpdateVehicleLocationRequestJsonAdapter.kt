/*
 * Moshi adapter that reads and writes UpdateVehicleLocationRequest as a JSON object of five keys.
 * fromJson collects values by option index into nullable locals, then builds the request, and it
 * fails if a required key was absent. toJson writes every key in declaration order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateVehicleLocationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleLocationRequest>() {

    /**
     * The index order here must match the branches of fromJson, where zip is 0 and country_code is
     * 4.
     */
    private val options =
        JsonReader.Options.of(
            "zip",
            "city",
            "street",
            "number",
            "country_code",
        )

    /**
     * Non-null String adapter used for both required keys, zip and country_code; the nullable
     * adapter below serves city, street and number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "zip",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "city",
    )

    override fun fromJson(reader: JsonReader): UpdateVehicleLocationRequest {
        reader.beginObject()

        var zip: String? = null
        var city: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var countryCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name not among the options
                -1 -> {
                    // An unrecognized key is skipped along with its value, and a duplicate of a
                    // known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for zip is rejected at once, unlike city, street and number,
                    // which accept null.
                    zip = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "zip",
                            "zip",
                            reader,
                        )
                }

                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    street = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "countryCode",
                            "country_code",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // Required values are checked only after endObject, so an object like {"zip": "12345"}
        // fails with missingProperty naming countryCode and country_code.
        return UpdateVehicleLocationRequest(
            zip = zip ?: throw JsonUtil.missingProperty(
                "zip",
                "zip",
                reader,
            ),
            city = city,
            street = street,
            houseNumber = houseNumber,
            countryCode = countryCode ?: throw JsonUtil.missingProperty(
                "countryCode",
                "country_code",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVehicleLocationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The nullable fields still get their key written, and whether a null value appears
        // depends on the writer's serializeNulls setting.
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.houseNumber)

        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 50 equals the result length: 21 for the prefix, 28 for the class name
        // and 1 for the closing parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("UpdateVehicleLocationRequest")
            append(')')
        }
    }
}
