/*
 * Converts SearchDetailVehicle objects to and from JSON objects with Moshi, mapping snake_case
 * keys such as main_image, type and rating_average_float onto the class's properties. The
 * constructor resolves one delegate adapter per value type and nullability up front, and fromJson
 * and toJson reuse them. fromJson reads keys in any order into locals, requires hash and
 * attributes to be present and non-null, and records in a bit mask which defaulted properties were
 * absent. If any of them was missing, it builds the object through the class's defaults-aware
 * constructor, found by reflection and cached in a volatile field; otherwise it calls the public
 * constructor directly.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the property initializers below to look up delegate adapters;
 * it is not kept as a field.
 */
class SearchDetailVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDetailVehicle>() {

    /**
     * Key order here fixes the indices that selectName returns in fromJson, so index 0 is hash and
     * 31 is is_favorite; inserting or reordering a key means renumbering every branch of the when
     * below to match.
     */
    private val options = JsonReader.Options.of(
        "hash",
        "state",
        "name",
        "country",
        "tags",
        "price",
        "main_image",
        "manufacturer",
        "type",
        "equipment",
        "attributes",
        "user_benefits",
        "documents",
        "calendar",
        "distance",
        "locations",
        "rating_average_float",
        "rating_average_int",
        "ratings_count",
        "ratings",
        "prices",
        "flexible_discounts",
        "model",
        "fuel",
        "vin",
        "description",
        "model_id",
        "manufacturer_id",
        "is_possible_for_drivers_from18_years",
        "instant_booking",
        "is_electric",
        "is_favorite",
    )

    /**
     * Non-null delegate for hash; the trailing string argument to moshi.adapter only names the
     * property in lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hash")

    private val nullableVehicleStateAdapter =
        moshi.adapter<VehicleState?>(VehicleState::class.java, emptySet(), "state")

    /**
     * Shared by every optional string key: name, manufacturer, type, model, fuel, vin and
     * description.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableUserCountryAdapter =
        moshi.adapter<UserCountry?>(UserCountry::class.java, emptySet(), "country")

    private val nullableListOfTagAdapter =
        moshi.adapter<List<Tag>?>(
            Types.newParameterizedType(List::class.java, Tag::class.java),
            emptySet(),
            "tags"
        )

    private val nullablePriceAdapter = moshi.adapter<Price?>(Price::class.java, emptySet(), "price")

    /**
     * Serves the main_image key, whose value fromJson stores in the image property.
     */
    private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "image")

    /**
     * Also reused for user_benefits, since both keys hold lists of VehicleEquipment.
     */
    private val nullableListOfVehicleEquipmentAdapter =
        moshi.adapter<List<VehicleEquipment>?>(
            Types.newParameterizedType(List::class.java, VehicleEquipment::class.java),
            emptySet(),
            "equipment"
        )

    /**
     * Non-null delegate because attributes is required, unlike the other object-valued keys.
     */
    private val vehicleAttributesAdapter =
        moshi.adapter<VehicleAttributes>(VehicleAttributes::class.java, emptySet(), "attributes")

    private val nullableListOfDocumentAdapter =
        moshi.adapter<List<Document>?>(
            Types.newParameterizedType(List::class.java, Document::class.java),
            emptySet(),
            "documents"
        )

    private val nullableVehicleCalendarAdapter =
        moshi.adapter<VehicleCalendar?>(VehicleCalendar::class.java, emptySet(), "calendar")

    /**
     * Reused for rating_average_float; Float::class.javaObjectType asks for the boxed type so that
     * a JSON null can come back as null.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "distance")

    private val nullableListOfLocationAdapter =
        moshi.adapter<List<Location>?>(
            Types.newParameterizedType(List::class.java, Location::class.java),
            emptySet(),
            "locations"
        )

    /**
     * Reused for ratings_count, model_id and manufacturer_id.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ratingsValueInt")

    private val nullableListOfRatingAdapter =
        moshi.adapter<List<Rating>?>(
            Types.newParameterizedType(List::class.java, Rating::class.java),
            emptySet(),
            "ratings"
        )

    private val nullableSearchDetailVehiclePricesAdapter =
        moshi.adapter<SearchDetailVehiclePrices?>(SearchDetailVehiclePrices::class.java, emptySet(), "prices")

    private val nullableListOfPriceListValueAdapter =
        moshi.adapter<List<PriceListValue>?>(
            Types.newParameterizedType(List::class.java, PriceListValue::class.java),
            emptySet(),
            "flexibleDiscounts"
        )

    /**
     * Covers is_possible_for_drivers_from18_years and is_electric, both of which may be null.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "forDriversFrom18Years")

    /**
     * Primitive boolean delegate for instant_booking and is_favorite; fromJson rejects a JSON null
     * for either key.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "instantBooking")

    @Volatile
    private var constructorRef: Constructor<SearchDetailVehicle>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchDetailVehicle)"

    /**
     * Consumes exactly one JSON object from the reader and returns a built vehicle. It throws if
     * hash or attributes is missing or null, or if a delegate adapter fails on a value.
     */
    override fun fromJson(reader: JsonReader): SearchDetailVehicle {

        // Each key lands in a local first, because the object can only be built once the whole
        // JSON object has been read; a key that appears twice keeps its last value.
        var hash: String? = null
        var state: VehicleState? = null
        var title: String? = null
        var country: UserCountry? = null
        var tags: List<Tag>? = null
        var price: Price? = null
        var image: Image? = null
        var manufacturer: String? = null
        var bodyType: String? = null
        var equipment: List<VehicleEquipment>? = null
        var attributes: VehicleAttributes? = null
        var userBenefits: List<VehicleEquipment>? = null
        var documents: List<Document>? = null
        var calendar: VehicleCalendar? = null
        var distance: Float? = null
        var locations: List<Location>? = null
        var ratingsValue: Float? = null
        var ratingsValueInt: Int? = null
        var ratingsCount: Int? = null
        var ratings: List<Rating>? = null
        var prices: SearchDetailVehiclePrices? = null
        var flexibleDiscounts: List<PriceListValue>? = null
        var model: String? = null
        var fuelText: String? = null
        var vin: String? = null
        var description: String? = null
        var modelId: Int? = null
        var manufacturerId: Int? = null
        var possibleForDriversFrom18Years: Boolean? = null
        // instantBooking and isFavorite start as false rather than null. They are passed on even
        // when their key is absent, and the reflective constructor declares them as primitive
        // booleans, which cannot receive null.
        var instantBooking: Boolean? = false
        var isElectric: Boolean? = null
        var isFavorite: Boolean? = false

        // Starts with all 32 bits set. Reading the key for a defaulted parameter clears the bit at
        // that parameter's position: bit 11 for user_benefits, 29 for instant_booking, 30 for
        // is_electric and 31 for is_favorite. A bit left set tells the defaults constructor to use
        // the class's own default for that parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for hash fails here with unexpectedNull; an absent hash is
                // caught only when the object is built.
                0 -> {
                    hash = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hash", "hash", reader)
                }

                1 -> {
                    state = nullableVehicleStateAdapter.fromJson(reader)
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    country = nullableUserCountryAdapter.fromJson(reader)
                }

                4 -> {
                    tags = nullableListOfTagAdapter.fromJson(reader)
                }

                5 -> {
                    price = nullablePriceAdapter.fromJson(reader)
                }

                6 -> {
                    image = nullableImageAdapter.fromJson(reader)
                }

                7 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    bodyType = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    equipment = nullableListOfVehicleEquipmentAdapter.fromJson(reader)
                }

                // Same rule as hash: a JSON null throws here, and absence throws at construction.
                10 -> {
                    attributes = vehicleAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }

                11 -> {
                    userBenefits = nullableListOfVehicleEquipmentAdapter.fromJson(reader)
                    // 0xfffff7ff has only bit 11 clear, so user_benefits counts as supplied even
                    // when its value is null, and the constructor then takes that null instead of
                    // its default.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    documents = nullableListOfDocumentAdapter.fromJson(reader)
                }

                13 -> {
                    calendar = nullableVehicleCalendarAdapter.fromJson(reader)
                }

                14 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                }

                15 -> {
                    locations = nullableListOfLocationAdapter.fromJson(reader)
                }

                16 -> {
                    ratingsValue = nullableFloatAdapter.fromJson(reader)
                }

                17 -> {
                    ratingsValueInt = nullableIntAdapter.fromJson(reader)
                }

                18 -> {
                    ratingsCount = nullableIntAdapter.fromJson(reader)
                }

                19 -> {
                    ratings = nullableListOfRatingAdapter.fromJson(reader)
                }

                20 -> {
                    prices = nullableSearchDetailVehiclePricesAdapter.fromJson(reader)
                }

                21 -> {
                    flexibleDiscounts = nullableListOfPriceListValueAdapter.fromJson(reader)
                }

                22 -> {
                    model = nullableStringAdapter.fromJson(reader)
                }

                23 -> {
                    fuelText = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                }

                25 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                26 -> {
                    modelId = nullableIntAdapter.fromJson(reader)
                }

                27 -> {
                    manufacturerId = nullableIntAdapter.fromJson(reader)
                }

                28 -> {
                    possibleForDriversFrom18Years = nullableBooleanAdapter.fromJson(reader)
                }

                29 -> {
                    instantBooking = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instantBooking", "instant_booking", reader)

                    // Bit 29 is cleared only after the null check, so a rejected value never
                    // reaches the mask.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    isElectric = nullableBooleanAdapter.fromJson(reader)
                    // 0xbfffffff clears bit 30; as with user_benefits, an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavorite", "is_favorite", reader)

                    // 0x7fffffff clears the sign bit, bit 31, for is_favorite.
                    mask0 = mask0 and 0x7fffffff
                }
            }
        }
        // Required keys can be checked for presence only after this point, once the whole object
        // has been consumed.
        reader.endObject()

        // 0x1ffff7ff is -1 with bits 11, 29, 30 and 31 cleared, meaning all four defaulted keys
        // were read. For example, a payload without is_electric leaves bit 30 set, giving
        // 0x5ffff7ff, which fails this test and goes through reflection.
        if (mask0 == 0x1ffff7ff)
            // Every defaulted value came from the JSON here, so the public constructor is called
            // without reflection.
            return SearchDetailVehicle(
                hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                state = state,
                name = title,
                country = country,
                tags = tags,
                price = price,
                image = image,
                manufacturer = manufacturer,
                bodyType = bodyType,
                equipment = equipment,
                attributes = attributes
                    ?: throw Util.missingProperty("attributes", "attributes", reader),
                userBenefits = userBenefits,
                documents = documents,
                calendar = calendar,
                distance = distance,
                locations = locations,
                ratingsValue = ratingsValue,
                ratingsValueInt = ratingsValueInt,
                ratingsCount = ratingsCount,
                ratings = ratings,
                prices = prices,
                flexibleDiscounts = flexibleDiscounts,
                model = model,
                fuel = fuelText,
                vin = vin,
                description = description,
                modelId = modelId,
                manufacturerId = manufacturerId,
                forDriversFrom18Years = possibleForDriversFrom18Years,
                instantBooking = instantBooking!!,
                isElectric = isElectric,
                isFavorite = isFavorite!!,
            )

        // The parameter types must match the declared constructor exactly. Nullable parameters use
        // boxed types and instantBooking and isFavorite use primitive booleans, followed by the
        // int mask and the DefaultConstructorMarker that end this constructor's signature.
        val constructorRef =
            this.constructorRef ?:
            SearchDetailVehicle::class.java
                .getDeclaredConstructor(
                    String::class.java, VehicleState::class.java, String::class.java,
                    UserCountry::class.java, List::class.java,
                    Price::class.java, Image::class.java,
                    String::class.java, String::class.java, List::class.java, VehicleAttributes::class.java, List::class.java,
                    List::class.java, VehicleCalendar::class.java, Float::class.javaObjectType, List::class.java,
                    Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                    SearchDetailVehiclePrices::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
        // Arguments follow the same order as the types above; mask0 tells the constructor which
        // parameters to replace with defaults, and the final null fills the marker slot.
        return constructorRef.newInstance(
            hash ?: throw Util.missingProperty("hash", "hash", reader), state, title, country, tags,
            price, image, manufacturer, bodyType, equipment, attributes
                ?: throw Util.missingProperty("attributes", "attributes", reader), userBenefits,
            documents, calendar, distance, locations,
            ratingsValue, ratingsValueInt, ratingsCount, ratings,
            prices, flexibleDiscounts, model, fuelText,
            vin, description, modelId, manufacturerId,
            possibleForDriversFrom18Years, instantBooking, isElectric, isFavorite,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every property under its JSON key in the same order as options, so fromJson can read
     * the output back.
     */
    override fun toJson(writer: JsonWriter, value_: SearchDetailVehicle?) {
        // This adapter does not accept a null vehicle; the message points callers to nullSafe()
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        // With Moshi's serializeNulls setting off, which is its default, a null property writes
        // nothing, and its name is dropped as well.
        writer.name("state")
        nullableVehicleStateAdapter.toJson(writer, value_.state)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("country")
        nullableUserCountryAdapter.toJson(writer, value_.country)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("main_image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.bodyType)
        writer.name("equipment")
        nullableListOfVehicleEquipmentAdapter.toJson(writer, value_.equipment)
        writer.name("attributes")
        // attributes goes through the non-null delegate, matching the rule fromJson enforces on
        // read.
        vehicleAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("user_benefits")
        nullableListOfVehicleEquipmentAdapter.toJson(writer, value_.userBenefits)
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value_.documents)
        writer.name("calendar")
        nullableVehicleCalendarAdapter.toJson(writer, value_.calendar)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value_.distance)
        writer.name("locations")
        nullableListOfLocationAdapter.toJson(writer, value_.locations)
        writer.name("rating_average_float")
        nullableFloatAdapter.toJson(writer, value_.ratingsValue)
        writer.name("rating_average_int")
        nullableIntAdapter.toJson(writer, value_.ratingsValueInt)
        writer.name("ratings_count")
        nullableIntAdapter.toJson(writer, value_.ratingsCount)
        writer.name("ratings")
        nullableListOfRatingAdapter.toJson(writer, value_.ratings)
        writer.name("prices")
        nullableSearchDetailVehiclePricesAdapter.toJson(writer, value_.prices)
        writer.name("flexible_discounts")
        nullableListOfPriceListValueAdapter.toJson(writer, value_.flexibleDiscounts)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("fuel")
        nullableStringAdapter.toJson(writer, value_.fuel)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("model_id")
        nullableIntAdapter.toJson(writer, value_.modelId)
        writer.name("manufacturer_id")
        nullableIntAdapter.toJson(writer, value_.manufacturerId)
        writer.name("is_possible_for_drivers_from18_years")
        nullableBooleanAdapter.toJson(writer, value_.forDriversFrom18Years)
        writer.name("instant_booking")
        // instant_booking and is_favorite are always written as booleans, never null, since
        // fromJson refuses null for them.
        booleanAdapter.toJson(writer, value_.instantBooking)
        writer.name("is_electric")
        nullableBooleanAdapter.toJson(writer, value_.isElectric)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }
}
