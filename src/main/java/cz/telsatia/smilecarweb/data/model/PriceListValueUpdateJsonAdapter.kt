/*
 * Converts PriceListValueUpdate to and from a JSON object with the keys min_days, price and
 * flexible_discount, using three delegate adapters obtained once from the Moshi instance. fromJson
 * accepts the keys in any order, skips unknown ones, and records in a bitmask whether
 * flexible_discount appeared. If it appeared, the primary constructor is called directly;
 * otherwise a reflectively found defaults constructor, cached after first use, lets the class
 * supply its own default. toJson writes the three keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class PriceListValueUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceListValueUpdate>() {
    @Volatile
    private var constructorRef: Constructor<PriceListValueUpdate>? = null

    /**
     * selectName returns the index in this order (0 min_days, 1 price, 2 flexible_discount), which
     * the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_days", "price",
        "flexible_discount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "minDays")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "pricePerDay")

    /**
     * The boxed Float type lets a JSON null become Kotlin null instead of failing like the
     * primitive adapters.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "flexibleDiscount")

    override fun toString(): String = "GeneratedJsonAdapter(PriceListValueUpdate)"

    override fun fromJson(reader: JsonReader): PriceListValueUpdate {
        var minDays: Int? = null
        var pricePerDay: Float? = null
        var flexibleDiscount: Float? = null
        // Bit 2 is cleared once flexible_discount was read; while set, the defaults constructor supplies it
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a null value fails here with unexpectedNull, while a
                // key that is absent fails only after the object ends, with missingProperty.
                0 -> minDays = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("minDays",
                    "min_days", reader)
                1 -> pricePerDay = this.floatAdapter.fromJson(reader) ?: throw
                JsonUtil.unexpectedNull("pricePerDay", "price", reader)
                2 -> {
                    flexibleDiscount = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their whole value so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bit 2 gives -5, so equality means flexible_discount was
        // read and every constructor argument is known.
        if (mask0 == 0xfffffffb.toInt()) {
            return PriceListValueUpdate(
                minDays = minDays ?: throw JsonUtil.missingProperty("minDays", "min_days", reader),
                pricePerDay = pricePerDay ?: throw JsonUtil.missingProperty("pricePerDay", "price", reader),
                flexibleDiscount = flexibleDiscount
            )
        } else {
            val localConstructor: Constructor<PriceListValueUpdate> = this.constructorRef
                ?: PriceListValueUpdate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Float::class.javaObjectType, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 still at -1 tells the defaults constructor to replace the third
            // argument with its default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                minDays ?: throw JsonUtil.missingProperty("minDays", "min_days", reader),
                pricePerDay ?: throw JsonUtil.missingProperty("pricePerDay", "price", reader),
                flexibleDiscount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PriceListValueUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_days")
        this.intAdapter.toJson(writer, value.minDays)
        writer.name("price")
        this.floatAdapter.toJson(writer, value.pricePerDay)
        writer.name("flexible_discount")
        this.nullableFloatAdapter.toJson(writer, value.flexibleDiscount)
        writer.endObject()
    }
}
