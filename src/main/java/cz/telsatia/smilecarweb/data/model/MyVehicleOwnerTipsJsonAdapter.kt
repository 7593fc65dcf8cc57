/*
 * Converts MyVehicleOwnerTips to and from a JSON object with the boolean keys
 * check_calendar_availability and update_car_detail. fromJson accepts the keys in any order, skips
 * unknown ones and records in a bit mask which of the two keys it has read. When both keys are
 * present it calls the primary constructor. Otherwise it calls a reflected constructor that also
 * takes the mask, and that constructor is looked up once and then cached. toJson writes both keys
 * unconditionally.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class MyVehicleOwnerTipsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MyVehicleOwnerTips>() {
    @Volatile
    private var constructorRef: Constructor<MyVehicleOwnerTips>? = null

    /**
     * The order of these names sets the indexes selectName returns: 0 for availability and 1 for
     * detail.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("check_calendar_availability", "update_car_detail")
    /**
     * One Boolean adapter serves both properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "availability")

    override fun fromJson(reader: JsonReader): MyVehicleOwnerTips {
        var detail: Boolean = false
        reader.beginObject()
        var availability: Boolean = false
        // each bit stays set while its property is absent from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key makes the adapter return null, and the elvis turns
                    // that into an unexpectedNull error instead of a silent false.
                    availability = booleanAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("availability", "check_calendar_availability",
                                    reader)
                    // Clears bit 0 to mark availability as read; a repeated key keeps the last
                    // value and leaves the mask unchanged.
                    mask = mask and 1.inv()
                }
                1 -> {
                    detail = booleanAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("detail", "update_car_detail", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // An unknown key returns -1; skipping both its name and its value keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 0 gives -2 and then clearing bit 1 gives -4, so -4 means
        // both keys were read; with only availability present the mask stays -2.
        if (mask == -4) {
            return MyVehicleOwnerTips(
                    availability = availability,
                    detail = detail
            )
        }
        // some properties were missing: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<MyVehicleOwnerTips> = this.constructorRef
                ?: MyVehicleOwnerTips::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The bits still set tell the synthetic constructor which parameters take their declared
        // defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(availability, detail, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MyVehicleOwnerTips?) {
        // A null value throws here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check_calendar_availability")
        booleanAdapter.toJson(writer, value_.availability)
        writer.name("update_car_detail")
        booleanAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MyVehicleOwnerTips").append(')')
    }
}
