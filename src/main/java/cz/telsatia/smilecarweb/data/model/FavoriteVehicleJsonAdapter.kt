/*
 * Converts FavoriteVehicle to and from JSON, matching keys through a fixed option table and
 * handing each value to a typed adapter taken from the shared Moshi instance. fromJson collects
 * values into locals and clears a mask bit for each defaulted property it meets. If all five were
 * present it calls the primary constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached, so absent properties take their declared defaults. toJson writes
 * every property under its JSON key in declaration order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class FavoriteVehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteVehicle>() {
    /**
     * Key order defines the indices selectName returns below, so index 0 is hash and 9 is tags;
     * reordering the keys requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash",
        "state",
        "name",
        "price_per_day",
        "main_image",
        "mileage",
        "extra_km_price",
        "rating_average_float",
        "ratings_count",
        "tags"
    )

    /**
     * Shared by hash and name, as nullablePriceAdapter is shared by both prices and
     * nullableFloatAdapter by mileage and ratingValue.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hash"
    )

    private val nullableVehicleStateAdapter: JsonAdapter<VehicleState?> = moshi.adapter(
        VehicleState::class.java,
        emptySet(),
        "state"
    )

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java,
        emptySet(),
        "pricePerDay"
    )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    /**
     * javaObjectType asks for the boxed Float adapter, which can return null, rather than the
     * primitive one.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "mileage"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "ratingsCount"
    )

    private val listOfTagAdapter: JsonAdapter<List<Tag>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Tag::class.java
        ),
        emptySet(),
        "tags"
    )

    @Volatile
    private var constructorRef: Constructor<FavoriteVehicle>? = null

    override fun fromJson(reader: JsonReader): FavoriteVehicle {
        var hash: String? = null
        var state: VehicleState? = null
        var name: String? = null
        var pricePerDay: Price? = null
        var image: Image? = null
        var mileage: Float? = null
        var extraKmPrice: Price? = null
        var ratingValue: Float? = null
        var ratingsCount: Int? = null
        var tags: List<Tag>? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing hash is caught after the loop, but an explicit null fails here
                    // through unexpectedNull.
                    hash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "hash",
                        "hash",
                        reader
                    )
                }
                // Properties without a default (state, pricePerDay, mileage, extraKmPrice) take no
                // mask bit; if absent they simply stay null.
                1 -> state = nullableVehicleStateAdapter.fromJson(reader)
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    // Bit n stands for constructor parameter n: name is parameter 2, so 0x04 is
                    // cleared.
                    mask = mask and 0x04.inv()
                }
                3 -> pricePerDay = nullablePriceAdapter.fromJson(reader)
                4 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> mileage = nullableFloatAdapter.fromJson(reader)
                6 -> extraKmPrice = nullablePriceAdapter.fromJson(reader)
                7 -> {
                    ratingValue = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    ratingsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    tags = listOfTagAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "tags",
                        "tags",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used directly
        if (mask == 0xFFFFFC6B.toInt()) {
            // Reached only when all five defaulted bits are cleared: -1 minus 0x394 is 0xFFFFFC6B.
            // The bits for name and tags are cleared only after a non-null read, so the !! on them
            // cannot fail here.
            return FavoriteVehicle(
                hash = hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
                state = state,
                name = name!!,
                pricePerDay = pricePerDay,
                image = image,
                mileage = mileage,
                extraKmPrice = extraKmPrice,
                ratingValue = ratingValue,
                ratingsCount = ratingsCount,
                tags = tags!!
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The descriptor ends with the int mask and the DefaultConstructorMarker that
                // Kotlin appends to a defaults constructor.
                localConstructor = FavoriteVehicle::class.java.getDeclaredConstructor(
                    String::class.java,
                    VehicleState::class.java,
                    String::class.java,
                    Price::class.java,
                    Image::class.java,
                    Float::class.javaObjectType,
                    Price::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // A set mask bit tells the constructor to use that parameter's default. For example,
            // JSON lacking only tags gives mask 0xFFFFFE6B, where bit 0x200 stays set, so tags
            // becomes emptyList(). The final null fills the marker slot, and a missing hash still
            // throws first.
            return localConstructor.newInstance(
                hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
                state,
                name,
                pricePerDay,
                image,
                mileage,
                extraKmPrice,
                ratingValue,
                ratingsCount,
                tags,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FavoriteVehicle?
    ) {
        // The adapter rejects null values itself; wrapping it with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; for null properties the nullable adapters emit a JSON null, which
        // the writer keeps or drops according to its serializeNulls setting.
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("state")
        nullableVehicleStateAdapter.toJson(writer, value_.state)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDay)
        writer.name("main_image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("mileage")
        nullableFloatAdapter.toJson(writer, value_.mileage)
        writer.name("extra_km_price")
        nullablePriceAdapter.toJson(writer, value_.extraKmPrice)
        writer.name("rating_average_float")
        nullableFloatAdapter.toJson(writer, value_.ratingValue)
        writer.name("ratings_count")
        nullableIntAdapter.toJson(writer, value_.ratingsCount)
        writer.name("tags")
        listOfTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(FavoriteVehicle): 21 + 15 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("FavoriteVehicle")
            .append(')')
            .toString()
}
