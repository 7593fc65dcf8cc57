/*
 * Converts SearchCriteria to and from a JSON object with Moshi, mapping 34 snake_case keys such as
 * date_from or currency_code onto the class's properties. Reading walks the object once and
 * matches each key against a fixed option table. The matched index picks both the local variable
 * to fill and the bit to clear in one of two masks. When every key was present the constructor is
 * called directly; otherwise a default-arguments constructor, found by reflection and cached,
 * receives the masks so absent properties keep their Kotlin defaults. Writing emits every property
 * in the same key order, and all delegate adapters are obtained from the Moshi instance at
 * construction.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Holds no per-call state besides the cached constructor, so one instance can serve repeated reads
 * and writes. The Moshi passed in must supply adapters for Date, Currency, SearchParamsOrder,
 * FloatRange and SearchParamsSeats, or construction fails when the property initializers run.
 */
class SearchCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCriteria>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"SearchCriteria"})"

    /**
     * Position in this list is the index selectName returns and the branch number in fromJson. For
     * keys 0 to 31 it is also the bit cleared in mask0, and keys 32 and 33 map to bits 0 and 1 of
     * mask1, so inserting a key shifts every later branch and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date_from", "date_to", "lat", "lon", "google_location_address", "location_range", "currency_code", "order", "instant_booking", "price_per_day", "mileage_price_over_limit", "own_insurance", "delivery_car", "driver_under_25_years", "travel_abroad", "manufacturer", "model", "type", "transmission", "fuel", "seats", "equipment", "first_registration", "without_vat", "tags", "owner_speaks_english", "favorites", "raid", "power", "country_code", "driver_from_18_years", "vehicle_hash", "location_provided", "dealers")

    /**
     * The trailing string is the property name Moshi uses when reporting errors from this adapter;
     * the same instance also serves date_to.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
        emptySet(), "dateFrom")

    /**
     * Shared by lat, lon, raid and power although registered under the name lat; javaObjectType
     * requests boxed Float so a JSON null can come back as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Also used for country_code and vehicle_hash.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "locationName")

    /**
     * Serves both location_range and model.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "locationRangeKm")

    /**
     * Builds one SearchCriteria from the next JSON object, so the reader must be positioned at its
     * start. A missing key is not an error; it leaves the property at its constructor default.
     * Keys may come in any order, and a repeated key overwrites the earlier value while its mask
     * bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): SearchCriteria {
        reader.beginObject()
        // Each local starts as null, so an absent key and an explicit JSON null look the same
        // here; only the masks tell them apart.
        var dateFrom: Date? = null
        var dateTo: Date? = null
        var lat: Float? = null
        var lon: Float? = null
        var locationName: String? = null
        var locationRangeKm: Int? = null
        var currency: Currency? = null
        var order: SearchParamsOrder? = null
        var instantBooking: Boolean? = null
        var pricePerDay: FloatRange? = null
        var mileagePriceOver: FloatRange? = null
        var ownInsurance: Boolean? = null
        var deliverCar: Boolean? = null
        var under25: Boolean? = null
        var travelAbroad: Boolean? = null
        var manufacturer: List<Int>? = null
        var model: Int? = null
        var type: List<String>? = null
        var transmission: List<String>? = null
        var fuel: List<String>? = null
        var seats: SearchParamsSeats? = null
        var equipment: List<String>? = null
        var registrationDate: FloatRange? = null
        var vatDeduction: Boolean? = null
        var tags: List<String>? = null
        var ownerSpeaksEnglish: Boolean? = null
        var favorites: Boolean? = null
        var raid: Float? = null
        var power: Float? = null
        var countryCode: String? = null
        var driverFrom18Years: Boolean? = null
        var vehicleHash: String? = null
        var locationProvided: Boolean? = null
        var dealers: List<Int>? = null
        // A set bit in a mask marks a constructor parameter that was not read and takes its default.
        var mask0 = -1
        // mask1 carries the bits for parameters from index 32 upward, where parameter i uses bit i
        // - 32. It also holds bit 2 for the extra 35th constructor parameter, which no JSON key
        // clears.
        var mask1 = -1
        while (reader.hasNext()) {
            // Example: for the key lon, selectName returns 3, so branch 3 stores the value and
            // clears bit 3 via 0xfffffff7. A key not in the table returns -1.
            when (reader.selectName(options)) {
                0 -> {
                    dateFrom = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dateTo = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lat = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lon = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    locationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    locationRangeKm = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // Unlike the other properties, currency and order reject JSON null: an explicit
                // null throws, naming both the property and the JSON key. An absent key leaves the
                // variable null, and the constructor default applies.
                6 -> {
                    currency = currencyAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("currency", "currency_code", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    order = searchParamsOrderAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    instantBooking = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    pricePerDay = nullableFloatRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    mileagePriceOver = nullableFloatRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    ownInsurance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    deliverCar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    under25 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    travelAbroad = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    manufacturer = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    model = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    type = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    transmission = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    fuel = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    seats = nullableSearchParamsSeatsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    equipment = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    registrationDate = nullableFloatRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    vatDeduction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    ownerSpeaksEnglish = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    favorites = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    raid = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    power = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    driverFrom18Years = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    vehicleHash = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so its clearing mask 0x7fffffff already fits in Int
                    // and needs no toInt conversion, unlike the constants above.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    locationProvided = nullableBooleanAdapter.fromJson(reader)
                    // From here on the bit index restarts at 0, in mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    dealers = nullableListOfIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // unknown keys with structured values do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        // Called before any constructor runs, so a malformed end of object is reported without
        // building a SearchCriteria.
        reader.endObject()
        // Fast path when all 34 keys were read: mask0 is 0 and mask1 has only bits 0 and 1
        // cleared. The currency and order branches throw on null, so reaching here proves both are
        // non-null and the casts cannot fail.
        if (mask0 == 0x0 && mask1 == 0xfffffffc.toInt()) {
            return SearchCriteria(
                dateFrom, dateTo, lat, lon, locationName, locationRangeKm, currency as Currency,
                order as SearchParamsOrder, instantBooking, pricePerDay, mileagePriceOver, ownInsurance, deliverCar,
                under25, travelAbroad, manufacturer, model, type, transmission, fuel, seats, equipment,
                registrationDate, vatDeduction, tags, ownerSpeaksEnglish, favorites, raid, power, countryCode,
                driverFrom18Years, vehicleHash, locationProvided, dealers
            )
        }
        // Otherwise the default-arguments constructor is needed. Its parameter list is the 35
        // property types, a primitive boolean among them, then the two mask ints and a marker
        // type. It is resolved by reflection on the first incomplete object and then reused.
        val localConstructor: Constructor<SearchCriteria> = this.constructorRef
            ?: SearchCriteria::class.java.getDeclaredConstructor(
                Date::class.java, Date::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Currency::class.java, SearchParamsOrder::class.java,
                Boolean::class.javaObjectType, FloatRange::class.java, FloatRange::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType, List::class.java,
                List::class.java, List::class.java, SearchParamsSeats::class.java, List::class.java,
                FloatRange::class.java, Boolean::class.javaObjectType, List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Float::class.javaObjectType,
                Float::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, List::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The false fills the 35th parameter, whose bit 2 in mask1 is never cleared, so that
        // parameter always takes its default; the trailing null fills the marker. Example: JSON
        // with only date_from and currency_code gives mask0 = 0xffffffbe and mask1 = -1, so every
        // property except those two takes its default.
        return localConstructor.newInstance(
            dateFrom, dateTo, lat, lon, locationName, locationRangeKm, currency, order, instantBooking,
            pricePerDay, mileagePriceOver, ownInsurance, deliverCar, under25, travelAbroad, manufacturer, model,
            type, transmission, fuel, seats, equipment, registrationDate, vatDeduction, tags, ownerSpeaksEnglish,
            favorites, raid, power, countryCode, driverFrom18Years, vehicleHash, locationProvided, dealers,
            false, mask0, mask1, null
        )
    }

    /**
     * Writes one JSON object with every property, in the option table's order. Null properties are
     * handed to their adapter as null, and the writer's serializeNulls setting decides whether
     * those keys appear.
     */
    override fun toJson(writer: JsonWriter, value: SearchCriteria?) {
        // A null SearchCriteria is refused rather than written as JSON null; wrapping this adapter
        // with nullSafe handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_from")
        nullableDateAdapter.toJson(writer, value.dateFrom)
        writer.name("date_to")
        nullableDateAdapter.toJson(writer, value.dateTo)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value.lat)
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value.lon)
        writer.name("google_location_address")
        nullableStringAdapter.toJson(writer, value.locationName)
        writer.name("location_range")
        nullableIntAdapter.toJson(writer, value.locationRangeKm)
        writer.name("currency_code")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("order")
        searchParamsOrderAdapter.toJson(writer, value.order)
        writer.name("instant_booking")
        nullableBooleanAdapter.toJson(writer, value.instantBooking)
        writer.name("price_per_day")
        nullableFloatRangeAdapter.toJson(writer, value.pricePerDay)
        writer.name("mileage_price_over_limit")
        nullableFloatRangeAdapter.toJson(writer, value.mileagePriceOver)
        writer.name("own_insurance")
        nullableBooleanAdapter.toJson(writer, value.ownInsurance)
        writer.name("delivery_car")
        nullableBooleanAdapter.toJson(writer, value.deliverCar)
        writer.name("driver_under_25_years")
        nullableBooleanAdapter.toJson(writer, value.under25)
        writer.name("travel_abroad")
        nullableBooleanAdapter.toJson(writer, value.travelAbroad)
        writer.name("manufacturer")
        nullableListOfIntAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        nullableIntAdapter.toJson(writer, value.model)
        writer.name("type")
        nullableListOfStringAdapter.toJson(writer, value.type)
        writer.name("transmission")
        nullableListOfStringAdapter.toJson(writer, value.transmission)
        writer.name("fuel")
        nullableListOfStringAdapter.toJson(writer, value.fuel)
        writer.name("seats")
        nullableSearchParamsSeatsAdapter.toJson(writer, value.seats)
        writer.name("equipment")
        nullableListOfStringAdapter.toJson(writer, value.equipment)
        writer.name("first_registration")
        nullableFloatRangeAdapter.toJson(writer, value.registrationDate)
        writer.name("without_vat")
        nullableBooleanAdapter.toJson(writer, value.vatDeduction)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("owner_speaks_english")
        nullableBooleanAdapter.toJson(writer, value.ownerSpeaksEnglish)
        writer.name("favorites")
        nullableBooleanAdapter.toJson(writer, value.favorites)
        writer.name("raid")
        nullableFloatAdapter.toJson(writer, value.raid)
        writer.name("power")
        nullableFloatAdapter.toJson(writer, value.power)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("driver_from_18_years")
        nullableBooleanAdapter.toJson(writer, value.driverFrom18Years)
        writer.name("vehicle_hash")
        nullableStringAdapter.toJson(writer, value.vehicleHash)
        writer.name("location_provided")
        nullableBooleanAdapter.toJson(writer, value.locationProvided)
        writer.name("dealers")
        nullableListOfIntAdapter.toJson(writer, value.dealers)
        writer.endObject()
    }

    /**
     * Non-nullable delegates, declared after fromJson. Like every property initializer, they run
     * during construction, before any call can use them.
     */
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter<Currency>(Currency::class.java,
        emptySet(), "currency")

    private val searchParamsOrderAdapter: JsonAdapter<SearchParamsOrder> =
        moshi.adapter<SearchParamsOrder>(SearchParamsOrder::class.java, emptySet(), "order")

    /**
     * Shared by every Boolean key, from instant_booking to location_provided.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "instantBooking")

    /**
     * Used for price_per_day, mileage_price_over_limit and first_registration.
     */
    private val nullableFloatRangeAdapter: JsonAdapter<FloatRange?> = moshi.adapter<FloatRange?>(FloatRange::class.java,
        emptySet(), "pricePerDay")

    /**
     * Types.newParameterizedType builds List<Integer> so Moshi knows the element type; used for
     * manufacturer and dealers.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "manufacturer")


    /**
     * Used for type, transmission, fuel, equipment and tags.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "type")

    private val nullableSearchParamsSeatsAdapter: JsonAdapter<SearchParamsSeats?> = moshi.adapter<SearchParamsSeats?>(SearchParamsSeats::class.java, emptySet(), "seats")


    @Volatile
    private var constructorRef: Constructor<SearchCriteria>? = null
}
