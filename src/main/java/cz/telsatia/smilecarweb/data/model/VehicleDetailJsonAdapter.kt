/*
 * Converts VehicleDetail objects to and from JSON with Moshi, mapping snake_case keys to
 * constructor parameters. fromJson walks the object once and routes each key through the options
 * table to a delegate adapter built in the constructor. It also records in a bit mask which
 * parameters that have defaults were seen. It then calls the primary constructor when all were
 * seen, or a defaults constructor found by reflection otherwise. toJson writes every property back
 * under the same keys in a fixed order, and the delegates and the cached constructor are the only
 * state kept between calls.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Every delegate adapter is resolved from the given Moshi once, at construction, so a property
 * type with no registered adapter makes construction throw instead of failing on the first parse.
 */
class VehicleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDetail>() {
    @Volatile
    private var constructorRef: Constructor<VehicleDetail>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branch numbers in fromJson's when; inserting a key in the middle shifts every later branch.
     * Each name must also match the key toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash", "state", "price", "prices", "name", "model", "model_id", "manufacturer", "manufacturer_id", "fuel",
        "type", "vin", "distance", "locations", "rating_average_float", "ratings_count", "calendar",
        "instant_booking", "equipment", "country", "description", "is_possible_for_drivers_from18_years",
        "flexible_discounts", "tags", "main_image", "documents", "is_electric", "checklist", "attributes",
        "user_benefits", "own_insurance", "is_favorite"
    )

    /**
     * The last argument only names the field in Moshi's error messages; this adapter is shared by
     * hash and name, and both turn a JSON null into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")
    private val nullableVehicleStateAdapter: JsonAdapter<VehicleState?> = moshi.adapter(VehicleState::class.java, emptySet(), "state")
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "price")
    private val nullableVehiclePricesAdapter: JsonAdapter<VehiclePrices?> = moshi.adapter(VehiclePrices::class.java, emptySet(), "prices")
    /**
     * Shared by model, manufacturer, fuel, type, vin and description, all of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "model")
    /**
     * Shared by model_id and manufacturer_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "modelId")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
    private val listOfLocationAdapter: JsonAdapter<List<Location>> = moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(), "locations")
    /**
     * The primitive-typed adapters (this one, intAdapter and booleanAdapter) back the non-null
     * rating, count and flag fields; a JSON null for any of them ends in unexpectedNull.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "ratingAverageFloat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "ratingsCount")
    private val nullableVehicleCalendarAdapter: JsonAdapter<VehicleCalendar?> = moshi.adapter(VehicleCalendar::class.java, emptySet(), "calendar")
    /**
     * Shared by instant_booking, is_possible_for_drivers_from18_years and is_electric.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "instantBooking")
    /**
     * Used for both equipment and user_benefits, since both hold VehicleEquipment lists.
     */
    private val nullableListOfVehicleEquipmentAdapter: JsonAdapter<List<VehicleEquipment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleEquipment::class.java), emptySet(), "equipment")
    private val nullableUserCountryAdapter: JsonAdapter<UserCountry?> = moshi.adapter(UserCountry::class.java, emptySet(), "country")
    private val nullableListOfPriceListValueAdapter: JsonAdapter<List<PriceListValue>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PriceListValue::class.java), emptySet(), "flexibleDiscounts")
    private val listOfTagAdapter: JsonAdapter<List<Tag>> = moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags")
    /**
     * The field label is image, while the JSON key it serves is main_image.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")
    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java), emptySet(), "documents")
    private val nullableVehicleRegistrationChecklistAdapter: JsonAdapter<VehicleRegistrationChecklist?> = moshi.adapter(VehicleRegistrationChecklist::class.java, emptySet(), "checklist")
    private val nullableVehicleAttributesAdapter: JsonAdapter<VehicleAttributes?> = moshi.adapter(VehicleAttributes::class.java, emptySet(), "attributes")
    /**
     * Shared by own_insurance and is_favorite.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ownInsurance")

    /**
     * The capacity of 35 only presizes the builder for this fixed text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VehicleDetail").append(')')
    }

    /**
     * Reads one JSON object into a VehicleDetail. hash and locations are required: a missing key
     * gives missingProperty and a JSON null gives unexpectedNull. Unknown keys are skipped, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VehicleDetail {
        var hash: String? = null
        var state: VehicleState? = null
        var price: Price? = null
        var prices: VehiclePrices? = null
        var name: String? = null
        var model: String? = null
        var modelId: Int? = null
        var manufacturer: String? = null
        var manufacturerId: Int? = null
        var fuel: String? = null
        var bodyType: String? = null
        var vin: String? = null
        var distance: Float? = null
        var locations: List<Location>? = null
        // This field and the three other primitive fields start from placeholders instead of null,
        // because the defaults constructor takes them as primitives and reflection cannot unbox a
        // null; when the key is absent, the set mask bit makes the constructor ignore the
        // placeholder.
        var ratingAverageFloat: Float? = 0.0f
        var ratingsCount: Int? = 0
        var calendar: VehicleCalendar? = null
        var instantBooking: Boolean? = null
        var equipment: List<VehicleEquipment>? = null
        var country: UserCountry? = null
        var description: String? = null
        var forDriversFrom18Years: Boolean? = null
        var flexibleDiscounts: List<PriceListValue>? = null
        var tags: List<Tag>? = null
        var image: Image? = null
        var documents: List<Document>? = null
        var isElectric: Boolean? = null
        var checklist: VehicleRegistrationChecklist? = null
        var attributes: VehicleAttributes? = null
        var userBenefits: List<VehicleEquipment>? = null
        // Same placeholder rule as ratingAverageFloat.
        var ownInsurance: Boolean? = false
        var isFavorite: Boolean? = false
        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask = -1

        // Bit n belongs to the n-th constructor parameter (hash is bit 0, name bit 4, isFavorite
        // bit 31), and only parameters that have defaults ever get their bit cleared.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name and its whole value, nested objects or arrays included,
                    // are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // hash clears no mask bit because it has no default; whether it was present is
                // checked after the loop.
                0 -> hash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hash", "hash", reader)
                1 -> state = nullableVehicleStateAdapter.fromJson(reader)
                2 -> price = nullablePriceAdapter.fromJson(reader)
                3 -> prices = nullableVehiclePricesAdapter.fromJson(reader)
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                    // 0x10 is bit 4, name's position in the constructor.
                    mask = mask and 0x10.inv()
                }
                5 -> model = nullableStringAdapter.fromJson(reader)
                6 -> modelId = nullableIntAdapter.fromJson(reader)
                7 -> manufacturer = nullableStringAdapter.fromJson(reader)
                8 -> manufacturerId = nullableIntAdapter.fromJson(reader)
                9 -> fuel = nullableStringAdapter.fromJson(reader)
                10 -> bodyType = nullableStringAdapter.fromJson(reader)
                11 -> vin = nullableStringAdapter.fromJson(reader)
                12 -> distance = nullableFloatAdapter.fromJson(reader)
                // locations, like hash, has no default and no mask bit.
                13 -> locations = listOfLocationAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("locations", "locations", reader)
                14 -> {
                    ratingAverageFloat = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ratingAverageFloat", "rating_average_float", reader)
                    // 0x4000 is bit 14; ratingsCount below uses bit 15.
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    ratingsCount = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ratingsCount", "ratings_count", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> calendar = nullableVehicleCalendarAdapter.fromJson(reader)
                17 -> instantBooking = nullableBooleanAdapter.fromJson(reader)
                18 -> equipment = nullableListOfVehicleEquipmentAdapter.fromJson(reader)
                19 -> {
                    // A key given as JSON null still clears its bit, so an explicit null overrides
                    // the class default for country and for the other nullable defaulted fields
                    // below.
                    country = nullableUserCountryAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    forDriversFrom18Years = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    flexibleDiscounts = nullableListOfPriceListValueAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    // tags has a default but still rejects a JSON null.
                    tags = listOfTagAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tags", "tags", reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    documents = nullableListOfDocumentAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    isElectric = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
                27 -> {
                    checklist = nullableVehicleRegistrationChecklistAdapter.fromJson(reader)
                    mask = mask and 0x8000000.inv()
                }
                28 -> {
                    attributes = nullableVehicleAttributesAdapter.fromJson(reader)
                    mask = mask and 0x10000000.inv()
                }
                29 -> {
                    userBenefits = nullableListOfVehicleEquipmentAdapter.fromJson(reader)
                    mask = mask and 0x20000000.inv()
                }
                30 -> {
                    ownInsurance = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ownInsurance", "own_insurance", reader)
                    mask = mask and 0x40000000.inv()
                }
                31 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isFavorite", "is_favorite", reader)
                    // Masking with Int.MAX_VALUE clears bit 31, the sign bit, which has no
                    // positive Int literal to invert.
                    mask = mask and Int.MAX_VALUE
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller.
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == 0x73fef) {
            // 0x73fef keeps only bits 0–3, 5–13 and 16–18 set, the parameters without defaults, so
            // every defaulted field was read. The casts hold because each cleared bit means its
            // branch assigned a value and rejected null where the type is non-null. For example, a
            // payload lacking is_favorite leaves bit 31 set, so mask is 0x80073fef (negative as
            // Int) and parsing takes the reflective path below.
            return VehicleDetail(
                hash = hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
                state = state,
                price = price,
                prices = prices,
                name = name as String,
                model = model,
                modelId = modelId,
                manufacturer = manufacturer,
                manufacturerId = manufacturerId,
                fuel = fuel,
                bodyType = bodyType,
                vin = vin,
                distance = distance,
                locations = locations ?: throw JsonUtil.missingProperty("locations", "locations", reader),
                ratingAverageFloat = ratingAverageFloat as Float,
                ratingsCount = ratingsCount as Int,
                calendar = calendar,
                instantBooking = instantBooking,
                equipment = equipment,
                country = country,
                description = description,
                forDriversFrom18Years = forDriversFrom18Years,
                flexibleDiscounts = flexibleDiscounts,
                tags = tags as List<Tag>,
                image = image,
                documents = documents,
                isElectric = isElectric,
                checklist = checklist,
                attributes = attributes,
                userBenefits = userBenefits,
                ownInsurance = ownInsurance as Boolean,
                isFavorite = isFavorite as Boolean
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<VehicleDetail> = this.constructorRef
            ?: VehicleDetail::class.java.getDeclaredConstructor(
                String::class.java, VehicleState::class.java, Price::class.java, VehiclePrices::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Float::class.javaObjectType, List::class.java, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, VehicleCalendar::class.java, Boolean::class.javaObjectType,
                List::class.java, UserCountry::class.java, String::class.java, Boolean::class.javaObjectType,
                List::class.java, List::class.java, Image::class.java, List::class.java,
                Boolean::class.javaObjectType, VehicleRegistrationChecklist::class.java,
                VehicleAttributes::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above lists the 32 parameter types (primitives for the four primitive
        // fields), then the int mask and the DefaultConstructorMarker, and has to change whenever
        // VehicleDetail's constructor does. Arguments follow that order, ending with mask and null
        // for the marker; Kotlin's synthetic constructor substitutes the default for every
        // parameter whose bit is still set. hash and locations are checked again here because they
        // have no defaults.
        return localConstructor.newInstance(
            hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
            state,
            price,
            prices,
            name,
            model,
            modelId,
            manufacturer,
            manufacturerId,
            fuel,
            bodyType,
            vin,
            distance,
            locations ?: throw JsonUtil.missingProperty("locations", "locations", reader),
            ratingAverageFloat,
            ratingsCount,
            calendar,
            instantBooking,
            equipment,
            country,
            description,
            forDriversFrom18Years,
            flexibleDiscounts,
            tags,
            image,
            documents,
            isElectric,
            checklist,
            attributes,
            userBenefits,
            ownInsurance,
            isFavorite,
            mask,
            null
        )
    }

    /**
     * Writes every property under the key fromJson reads it from, in constructor order, so the
     * output can be parsed back by this adapter. Whether a null value keeps its name depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VehicleDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("state")
        nullableVehicleStateAdapter.toJson(writer, value.state)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value.price)
        writer.name("prices")
        nullableVehiclePricesAdapter.toJson(writer, value.prices)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("model_id")
        nullableIntAdapter.toJson(writer, value.modelId)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value.manufacturer)
        writer.name("manufacturer_id")
        nullableIntAdapter.toJson(writer, value.manufacturerId)
        writer.name("fuel")
        nullableStringAdapter.toJson(writer, value.fuel)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.bodyType)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)
        writer.name("locations")
        // locations and tags go through non-null list adapters, matching how fromJson reads them.
        listOfLocationAdapter.toJson(writer, value.locations)
        writer.name("rating_average_float")
        floatAdapter.toJson(writer, value.ratingAverageFloat)
        writer.name("ratings_count")
        intAdapter.toJson(writer, value.ratingsCount)
        writer.name("calendar")
        nullableVehicleCalendarAdapter.toJson(writer, value.calendar)
        writer.name("instant_booking")
        nullableBooleanAdapter.toJson(writer, value.instantBooking)
        writer.name("equipment")
        nullableListOfVehicleEquipmentAdapter.toJson(writer, value.equipment)
        writer.name("country")
        nullableUserCountryAdapter.toJson(writer, value.country)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("is_possible_for_drivers_from18_years")
        nullableBooleanAdapter.toJson(writer, value.forDriversFrom18Years)
        writer.name("flexible_discounts")
        nullableListOfPriceListValueAdapter.toJson(writer, value.flexibleDiscounts)
        writer.name("tags")
        listOfTagAdapter.toJson(writer, value.tags)
        writer.name("main_image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value.documents)
        writer.name("is_electric")
        nullableBooleanAdapter.toJson(writer, value.isElectric)
        writer.name("checklist")
        nullableVehicleRegistrationChecklistAdapter.toJson(writer, value.checklist)
        writer.name("attributes")
        nullableVehicleAttributesAdapter.toJson(writer, value.attributes)
        writer.name("user_benefits")
        // userBenefits reuses the equipment adapter.
        nullableListOfVehicleEquipmentAdapter.toJson(writer, value.userBenefits)
        writer.name("own_insurance")
        booleanAdapter.toJson(writer, value.ownInsurance)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.endObject()
    }
}
