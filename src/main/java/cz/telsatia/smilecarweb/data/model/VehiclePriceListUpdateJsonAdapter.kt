/*
 * Reads and writes VehiclePriceListUpdate as a JSON object with a required price_list array and an
 * optional price_per_km number. fromJson records in a bit mask whether price_per_km was seen. If
 * it was, fromJson calls the constructor directly; otherwise it calls Kotlin's defaults
 * constructor by reflection so that the declared default applies. The reflected constructor is
 * looked up once and cached in constructorRef.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VehiclePriceListUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclePriceListUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price_list", "price_per_km")

    /**
     * Built from a parameterized List type, so each element goes through Moshi's adapter for
     * PriceListValueUpdate.
     */
    private val listOfPriceListValueUpdateAdapter: JsonAdapter<List<PriceListValueUpdate>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PriceListValueUpdate::class.java),
            emptySet(),
            "priceList",
        )

    /**
     * Uses the boxed Float type so that a JSON null is read as null and is allowed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "pricePerKm")

    /**
     * Volatile, so a constructor stored by one thread is seen by the others; two threads racing
     * may both look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<VehiclePriceListUpdate>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): VehiclePriceListUpdate {
        var priceList: List<PriceListValueUpdate>? = null
        var pricePerKm: Float? = null
        // All bits set means every defaulted parameter still needs its default; bit 1 stands for
        // pricePerKm.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceList =
                        listOfPriceListValueUpdateAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "priceList",
                            "price_list",
                            reader,
                        )
                }

                1 -> {
                    pricePerKm = nullableFloatAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into 0xfffffffd even when the value read was null,
                    // because an explicit null counts as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"price_list":[],"price_per_km":2.5} leaves mask0 at 0xfffffffd and takes
        // this direct path, while {"price_list":[]} keeps -1 and goes to the reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            return VehiclePriceListUpdate(
                priceList =
                    @Suppress("UNCHECKED_CAST")
                    priceList ?: throw Util.missingProperty("priceList", "price_list", reader),
                pricePerKm = pricePerKm,
            )
        } else {
            // The parameter types must match the defaults constructor: the two properties, then
            // the Int mask, then the marker type.
            val localConstructor = constructorRef
                ?: VehiclePriceListUpdate::class.java.getDeclaredConstructor(
                    List::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            // With bit 1 still set in mask0, the constructor substitutes the default null for
            // pricePerKm; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                priceList ?: throw Util.missingProperty("priceList", "price_list", reader),
                pricePerKm,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehiclePriceListUpdate?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price_list")
        listOfPriceListValueUpdateAdapter.toJson(writer, value.priceList)
        writer.name("price_per_km")
        // A null price goes to the nullable adapter, so whether the key appears depends on the
        // writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value.pricePerKm)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("VehiclePriceListUpdate")
        append(')')
    }
}
