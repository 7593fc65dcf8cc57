/*
 * Reads and writes MyVehicleOwnerTipsResponse as a JSON object with the single key
 * vehicle_owner_tips. fromJson walks every key and hands the matching one to the adapter Moshi
 * supplies for MyVehicleOwnerTips. It skips names it does not know. tips stays null when the key
 * is missing or that adapter returns null. toJson always writes the key and passes the possibly
 * null tips to the same nested adapter.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyVehicleOwnerTipsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MyVehicleOwnerTipsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_owner_tips")
    /**
     * The nested adapter comes from Moshi, so the parsing of the inner object depends on whatever
     * adapter Moshi resolves for MyVehicleOwnerTips.
     */
    private val nullableMyVehicleOwnerTipsAdapter: JsonAdapter<MyVehicleOwnerTips?> =
            moshi.adapter(MyVehicleOwnerTips::class.java, emptySet(), "tips")

    override fun fromJson(reader: JsonReader): MyVehicleOwnerTipsResponse {
        reader.beginObject()
        // This value is kept when the key never appears; if the key repeats, the last value read
        // wins.
        var tips: MyVehicleOwnerTips? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tips = nullableMyVehicleOwnerTipsAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyVehicleOwnerTipsResponse(
                tips = tips
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyVehicleOwnerTipsResponse?) {
        // A null response is rejected here; callers that need nulls must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_owner_tips")
        nullableMyVehicleOwnerTipsAdapter.toJson(writer, value_.tips)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MyVehicleOwnerTipsResponse").append(')')
    }
}
