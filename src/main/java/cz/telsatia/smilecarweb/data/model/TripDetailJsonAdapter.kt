/*
 * Converts a TripDetail to and from its JSON object form with Moshi, using one child adapter per
 * property type. fromJson walks the object's keys, matches each against the options table, stores
 * the decoded value in a local, and for six properties that carry Kotlin defaults it also clears a
 * bit in one of two masks. After the object closes, the masks pick the constructor: the primary
 * one when all six were present, otherwise a cached reflective call to the synthetic defaults
 * constructor. toJson writes every property back under the same JSON names, in the same order as
 * the options table.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Child adapters are all created once from the supplied Moshi instance, so each TripDetail parse
 * reuses them instead of looking them up again.
 */
class TripDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TripDetail>() {

    /**
     * Position in this list is the number returned by selectName and matched by the when branches
     * in fromJson, so "hash" is 0 and "rental_contract_conditions_document" is 44. Insert a name
     * only at the end with a matching branch; inserting in the middle shifts every later index and
     * sends values into the wrong locals. Several JSON names differ from the property they fill,
     * such as "price" for priceWithoutDeposit and "aborted_by_user" for tripCancelledBy.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hash",
            "state",
            "state_name",
            "date_from",
            "chat_id",
            "date_to",
            "created",
            "confirm_to",
            "handover_from",
            "price",
            "pricing",
            "active_handover",
            "owner",
            "driver",
            "vehicle",
            "insurances",
            "user_rating_by_owner",
            "user_rating_by_owner_skipped",
            "vehicle_rating_by_driver",
            "vehicle_rating_by_driver_skipped",
            "penalty",
            "paid",
            "price_total",
            "rating_skippable",
            "aborted_by_user",
            "total_mileage",
            "free_cancellation_time",
            "trip_length",
            "mileage_last_known",
            "mileage_expected_max",
            "pricing_breakdown",
            "last_unconfirmed_prolong",
            "price_to_pay",
            "is_prolong_to_be_paid",
            "trip_price_without_discount",
            "long_term_discount",
            "percentage_long_term_discount",
            "price_per_day",
            "price_per_day_with_insurance",
            "platform_rated",
            "second_driver",
            "type_of_user",
            "available_additional_equipment",
            "invoices",
            "rental_contract_conditions_document",
        )

    /**
     * Shared by the required "hash" and "state_name" properties; the trailing name is only what
     * Moshi puts in its error message if no adapter can be built.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hashCode")

    private val tripStateAdapter: JsonAdapter<TripState> =
        moshi.adapter(TripState::class.java, emptySet(), "state")

    /**
     * Reused for the four required dates date_from, date_to, created and confirm_to; a JSON null
     * for any of them is rejected in fromJson with unexpectedNull.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "from")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chatId")

    /**
     * Reused for handover_from and free_cancellation_time, both of which accept a JSON null or an
     * absent key.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "handoverFrom")

    /**
     * Reused for the four required prices: price, price_total, price_to_pay and
     * trip_price_without_discount.
     */
    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(Price::class.java, emptySet(), "priceWithoutDeposit")

    private val nullablePricingAdapter: JsonAdapter<Pricing?> =
        moshi.adapter(Pricing::class.java, emptySet(), "pricing")

    private val nullableHandoverAdapter: JsonAdapter<Handover?> =
        moshi.adapter(Handover::class.java, emptySet(), "activeHandover")

    private val ownerAdapter: JsonAdapter<Owner> =
        moshi.adapter(Owner::class.java, emptySet(), "owner")

    private val driverAdapter: JsonAdapter<Driver> =
        moshi.adapter(Driver::class.java, emptySet(), "driver")

    private val vehicleDetailAdapter: JsonAdapter<VehicleDetail> =
        moshi.adapter(VehicleDetail::class.java, emptySet(), "vehicle")

    /**
     * Built from a parameterized List<Insurance> type so Moshi resolves the element adapter; the
     * list itself is required and may not be null.
     */
    private val listOfInsuranceAdapter: JsonAdapter<List<Insurance>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Insurance::class.java),
        emptySet(),
        "insurances"
    )

    private val nullableTripRatingAdapter: JsonAdapter<TripRating?> =
        moshi.adapter(TripRating::class.java, emptySet(), "ownerRating")

    /**
     * Boxed type so a JSON null decodes to null; reused for both skipped flags, penalty, paid and
     * platform_rated.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ownerRatingSkipped")

    private val nullableRatingAdapter: JsonAdapter<Rating?> =
        moshi.adapter(Rating::class.java, emptySet(), "vehicleRatingByDriver")

    /**
     * Primitive Boolean type, used only for rating_skippable and is_prolong_to_be_paid, whose null
     * values fromJson turns into unexpectedNull errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ratingSkippable")

    private val nullableTripCancelledByAdapter: JsonAdapter<TripCancelledBy?> =
        moshi.adapter(TripCancelledBy::class.java, emptySet(), "tripCancelledBy")

    /**
     * Only total_mileage uses this Long adapter; mileage_last_known and mileage_expected_max go
     * through floatAdapter instead.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "totalMileage")

    /**
     * Boxed Int so trip_length can be null or missing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "tripLength")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "mileageLastKnown")

    private val nullableListOfPricingBreakdownAdapter: JsonAdapter<List<PricingBreakdown>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PricingBreakdown::class.java
            ),
            emptySet(),
            "pricingBreakdown"
        )

    private val nullableUnconfirmedProlongAdapter: JsonAdapter<UnconfirmedProlong?> =
        moshi.adapter(UnconfirmedProlong::class.java, emptySet(), "unconfirmedProlong")

    /**
     * Separate from priceAdapter so long_term_discount, price_per_day and
     * price_per_day_with_insurance may be null.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "longTermDiscount")

    /**
     * Boxed Double, so percentage_long_term_discount may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "percentageLongTermDiscount")

    private val nullableBookingServiceSecondDriverAdapter: JsonAdapter<BookingServiceSecondDriver?> =
        moshi.adapter(
            BookingServiceSecondDriver::class.java,
            emptySet(),
            "additionalServicesSecondDriver"
        )

    private val nullableUserRoleAdapter: JsonAdapter<UserRole?> =
        moshi.adapter(UserRole::class.java, emptySet(), "userRole")

    private val nullableListOfRentableEquipmentForVehicleAdapter: JsonAdapter<List<RentableEquipmentForVehicle>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RentableEquipmentForVehicle::class.java
            ),
            emptySet(),
            "availableRentableEquipment"
        )

    private val nullableListOfInvoiceAdapter: JsonAdapter<List<Invoice>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Invoice::class.java
            ),
            emptySet(),
            "invoices"
        )

    private val nullableRentalContractConditionsDocumentAdapter: JsonAdapter<RentalContractConditionsDocument?> =
        moshi.adapter(
            RentalContractConditionsDocument::class.java, emptySet(), "rentalContractConditionsDocument"
        )

    @Volatile
    private var constructorRef: Constructor<TripDetail>? = null

    /**
     * Reads one JSON object into a TripDetail. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value. A JSON null for a required property throws from unexpectedNull
     * while the key is being read. An absent required key throws from missingProperty only after
     * the whole object has been consumed. The first missing key in constructor argument order is
     * the one reported.
     */
    override fun fromJson(reader: JsonReader): TripDetail {
        // Each property starts as null so that "never seen" can be told apart from a decoded value
        // when the constructor arguments are checked.
        var hashCode: String? = null
        var state: TripState? = null
        var stateName: String? = null
        var from: Date? = null
        var chatId: String? = null
        var to: Date? = null
        var created: Date? = null
        var confirmTo: Date? = null
        var handoverFrom: Date? = null
        var priceWithoutDeposit: Price? = null
        var pricing: Pricing? = null
        var activeHandover: Handover? = null
        var owner: Owner? = null
        var driver: Driver? = null
        var vehicle: VehicleDetail? = null
        var insurances: List<Insurance>? = null
        var ownerRating: TripRating? = null
        var ownerRatingSkipped: Boolean? = null
        var vehicleRatingByDriver: Rating? = null
        var vehicleRatingByDriverSkipped: Boolean? = null
        var penalty: Boolean? = null
        var paid: Boolean? = null
        var priceTotal: Price? = null
        // These non-null starting values are placeholders. When the key is absent its mask bit
        // stays set, and the synthetic constructor then uses TripDetail's own default instead of
        // the value passed.
        var ratingSkippable: Boolean? = false
        var tripCancelledBy: TripCancelledBy? = null
        var totalMileage: Long? = 0L
        var tripFreeCancellationTime: Date? = null
        var tripLength: Int? = null
        var mileageLastKnown: Float? = 0.0f
        var mileageExpectedMax: Float? = 0.0f
        var pricingBreakdown: List<PricingBreakdown>? = null
        var unconfirmedProlong: UnconfirmedProlong? = null
        var priceToPay: Price? = null
        var isProlongToBePaid: Boolean? = false
        var tripPriceWithoutDiscount: Price? = null
        var longTermDiscount: Price? = null
        var percentageLongTermDiscount: Double? = null
        var pricePerDay: Price? = null
        var pricePerDayWithInsurance: Price? = null
        var platformRated: Boolean? = null
        var additionalServicesSecondDriver: BookingServiceSecondDriver? = null
        var userRole: UserRole? = null
        var availableRentableEquipment: List<RentableEquipmentForVehicle>? = null
        var invoices: List<Invoice>? = null
        var rentableContractConditionsDocument: RentalContractConditionsDocument? = null

        // A bit is cleared for each property with a default value that was read from the JSON
        var mask0 = -1
        // Covers constructor parameters 32 to 44, where bit n stands for parameter 32 + n; two
        // Ints are needed because 45 parameters exceed the 32 bits of one mask.
        var mask1 = -1

        // selectName returns the matching index into options, or -1 for a key not listed there.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // hash is required and non-null; an explicit JSON null fails here with both the
                // property name and the JSON name in the message.
                0 -> hashCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "hashCode",
                    "hash",
                    reader
                )

                1 -> state =
                    tripStateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "state",
                        "state",
                        reader
                    )

                2 -> stateName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "stateName",
                    "state_name",
                    reader
                )

                3 -> from = dateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "from",
                    "date_from",
                    reader
                )

                // chat_id is optional, so both null and an absent key leave chatId as null with no
                // error.
                4 -> chatId = nullableStringAdapter.fromJson(reader)
                5 -> to = dateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "to",
                    "date_to",
                    reader
                )

                6 -> created = dateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "created",
                    "created",
                    reader
                )

                7 -> confirmTo = dateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "confirmTo",
                    "confirm_to",
                    reader
                )

                8 -> handoverFrom = nullableDateAdapter.fromJson(reader)
                // The JSON key "price" fills priceWithoutDeposit; this adapter is shared with the
                // other three required prices.
                9 -> priceWithoutDeposit = priceAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "priceWithoutDeposit",
                        "price",
                        reader
                    )

                10 -> pricing = nullablePricingAdapter.fromJson(reader)
                11 -> activeHandover = nullableHandoverAdapter.fromJson(reader)
                12 -> owner = ownerAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "owner",
                    "owner",
                    reader
                )

                13 -> driver = driverAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "driver",
                    "driver",
                    reader
                )

                14 -> vehicle = vehicleDetailAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "vehicle",
                    "vehicle",
                    reader
                )

                // A JSON null list is rejected, but an empty array is accepted as an empty list.
                15 -> insurances = listOfInsuranceAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("insurances", "insurances", reader)

                // Optional rating and flag properties below have no default bit; when absent they
                // stay null and are passed as null.
                16 -> ownerRating = nullableTripRatingAdapter.fromJson(reader)
                17 -> ownerRatingSkipped = nullableBooleanAdapter.fromJson(reader)
                18 -> vehicleRatingByDriver = nullableRatingAdapter.fromJson(reader)
                19 -> vehicleRatingByDriverSkipped = nullableBooleanAdapter.fromJson(reader)
                20 -> penalty = nullableBooleanAdapter.fromJson(reader)
                21 -> paid = nullableBooleanAdapter.fromJson(reader)
                // price_total uses the non-null price adapter, so a JSON null throws here even
                // though the same type is nullable in other properties.
                22 -> priceTotal = priceAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "priceTotal",
                    "price_total",
                    reader
                )

                23 -> {
                    ratingSkippable = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "ratingSkippable",
                        "rating_skippable",
                        reader
                    )
                    // Clears bit 23, which matches ratingSkippable's position as constructor
                    // parameter 23, so the decoded value is kept instead of the default.
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // aborted_by_user clears no mask bit, so bit 24 stays set in every case, and
                    // the fast-path check below expects it to be set.
                    tripCancelledBy = nullableTripCancelledByAdapter.fromJson(reader)
                }
                25 -> {
                    totalMileage = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "totalMileage",
                        "total_mileage",
                        reader
                    )
                    // 0xFDFFFFFF clears bit 25, the position of totalMileage as parameter 25.
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> tripFreeCancellationTime = nullableDateAdapter.fromJson(reader)
                27 -> tripLength = nullableIntAdapter.fromJson(reader)
                28 -> {
                    mileageLastKnown = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "mileageLastKnown",
                        "mileage_last_known",
                        reader
                    )
                    // 0xEFFFFFFF clears bit 28, matching mileageLastKnown as parameter 28.
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }

                29 -> {
                    mileageExpectedMax = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "mileageExpectedMax",
                        "mileage_expected_max",
                        reader
                    )
                    // 0xDFFFFFFF clears bit 29, matching mileageExpectedMax as parameter 29.
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }

                30 -> pricingBreakdown = nullableListOfPricingBreakdownAdapter.fromJson(reader)
                31 -> unconfirmedProlong = nullableUnconfirmedProlongAdapter.fromJson(reader)
                // price_to_pay is required and non-null, like the other prices read through
                // priceAdapter.
                32 -> priceToPay = priceAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "priceToPay",
                    "price_to_pay",
                    reader
                )

                33 -> {
                    isProlongToBePaid = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "isProlongToBePaid",
                        "is_prolong_to_be_paid",
                        reader
                    )
                    // isProlongToBePaid is parameter 33, which is bit 33 − 32 = 1 of mask1, so
                    // 2.inv() clears just that bit.
                    mask1 = mask1 and 2.inv()
                }
                34 -> tripPriceWithoutDiscount = priceAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "tripPriceWithoutDiscount",
                        "trip_price_without_discount",
                        reader
                    )

                35 -> longTermDiscount = nullablePriceAdapter.fromJson(reader)
                36 -> percentageLongTermDiscount = nullableDoubleAdapter.fromJson(reader)
                37 -> pricePerDay = nullablePriceAdapter.fromJson(reader)
                38 -> pricePerDayWithInsurance = nullablePriceAdapter.fromJson(reader)
                39 -> {
                    platformRated = nullableBooleanAdapter.fromJson(reader)
                    // platformRated is parameter 39, which is bit 7 of mask1 (0x80). The bit is
                    // cleared even when the JSON value is null, so an explicit null reaches the
                    // constructor as null instead of the default.
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }

                // The JSON key "second_driver" fills additionalServicesSecondDriver, and
                // "type_of_user" on the next branch fills userRole.
                40 -> additionalServicesSecondDriver =
                    nullableBookingServiceSecondDriverAdapter.fromJson(reader)

                41 -> userRole = nullableUserRoleAdapter.fromJson(reader)
                42 -> availableRentableEquipment =
                    nullableListOfRentableEquipmentForVehicleAdapter.fromJson(reader)

                43 -> invoices = nullableListOfInvoiceAdapter.fromJson(reader)
                // The local is named rentableContractConditionsDocument but is passed to the
                // rentalContractConditionsDocument parameter.
                44 -> rentableContractConditionsDocument =
                    nullableRentalContractConditionsDocumentAdapter.fromJson(reader)

                -1 -> {
                    // A -1 from selectName leaves the unmatched name unread, so the name must be
                    // skipped before its value to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means any missing-property error is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Matches only when all six defaulted properties were read. 0xCD7FFFFF is all ones with
        // bits 23, 25, 28 and 29 cleared (0x32800000), and 0xFFFFFF7D is all ones with bits 1 and
        // 7 cleared (0x82). If only rating_skippable is missing, mask0 is 0xCDFFFFFF, the test
        // fails, and the synthetic path runs.
        if (mask0 == 0xCD7FFFFF.toInt() && mask1 == 0xFFFFFF7D.toInt()) {
            // On this path every defaulted property was read, so the != false and ?: fallbacks
            // below only narrow the nullable locals to the non-null parameter types.
            return TripDetail(
                hashCode = hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash", reader),
                state = state ?: throw JsonUtil.missingProperty("state", "state", reader),
                stateName = stateName ?: throw JsonUtil.missingProperty("stateName", "state_name", reader),
                from = from ?: throw JsonUtil.missingProperty("from", "date_from", reader),
                chatId = chatId,
                to = to ?: throw JsonUtil.missingProperty("to", "date_to", reader),
                created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
                confirmTo = confirmTo ?: throw JsonUtil.missingProperty("confirmTo", "confirm_to", reader),
                handoverFrom = handoverFrom,
                priceWithoutDeposit = priceWithoutDeposit
                    ?: throw JsonUtil.missingProperty("priceWithoutDeposit", "price", reader),
                pricing = pricing,
                activeHandover = activeHandover,
                owner = owner ?: throw JsonUtil.missingProperty("owner", "owner", reader),
                driver = driver ?: throw JsonUtil.missingProperty("driver", "driver", reader),
                vehicle = vehicle ?: throw JsonUtil.missingProperty("vehicle", "vehicle", reader),
                insurances = insurances ?: throw JsonUtil.missingProperty("insurances", "insurances", reader),
                ownerRating = ownerRating,
                ownerRatingSkipped = ownerRatingSkipped,
                vehicleRatingByDriver = vehicleRatingByDriver,
                vehicleRatingByDriverSkipped = vehicleRatingByDriverSkipped,
                penalty = penalty,
                paid = paid,
                priceTotal = priceTotal ?: throw JsonUtil.missingProperty("priceTotal", "price_total", reader),
                ratingSkippable = ratingSkippable != false,
                tripCancelledBy = tripCancelledBy,
                totalMileage = totalMileage ?: 0L,
                tripFreeCancellationTime = tripFreeCancellationTime,
                tripLength = tripLength,
                mileageLastKnown = mileageLastKnown ?: 0.0f,
                mileageExpectedMax = mileageExpectedMax ?: 0.0f,
                pricingBreakdown = pricingBreakdown,
                unconfirmedProlong = unconfirmedProlong,
                priceToPay = priceToPay ?: throw JsonUtil.missingProperty("priceToPay", "price_to_pay", reader),
                isProlongToBePaid = isProlongToBePaid != false,
                tripPriceWithoutDiscount = tripPriceWithoutDiscount
                    ?: throw JsonUtil.missingProperty(
                        "tripPriceWithoutDiscount",
                        "trip_price_without_discount",
                        reader
                    ),
                longTermDiscount = longTermDiscount,
                percentageLongTermDiscount = percentageLongTermDiscount,
                pricePerDay = pricePerDay,
                pricePerDayWithInsurance = pricePerDayWithInsurance,
                platformRated = platformRated,
                additionalServicesSecondDriver = additionalServicesSecondDriver,
                userRole = userRole,
                availableRentableEquipment = availableRentableEquipment,
                invoices = invoices,
                rentalContractConditionsDocument = rentableContractConditionsDocument,
            )
        } else {
            // The parameter types must list TripDetail's constructor parameters in exact order and
            // nullability. Non-null Boolean, Long and Float parameters appear as primitive TYPE,
            // and nullable ones appear as boxed classes. Kotlin adds the two Int masks and the
            // DefaultConstructorMarker, and any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException. Concurrent first calls may each do the lookup; the last one
            // stored in constructorRef stays.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TripDetail> = this.constructorRef
                ?: TripDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    TripState::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    Date::class.java,
                    Date::class.java,
                    Date::class.java,
                    Date::class.java,
                    Price::class.java,
                    Pricing::class.java,
                    Handover::class.java,
                    Owner::class.java,
                    Driver::class.java,
                    VehicleDetail::class.java,
                    List::class.java,
                    TripRating::class.java,
                    java.lang.Boolean::class.java,
                    Rating::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    Price::class.java,
                    java.lang.Boolean.TYPE,
                    TripCancelledBy::class.java,
                    java.lang.Long.TYPE,
                    Date::class.java,
                    Int::class.javaObjectType,
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE,
                    List::class.java,
                    UnconfirmedProlong::class.java,
                    Price::class.java,
                    java.lang.Boolean.TYPE,
                    Price::class.java,
                    Price::class.java,
                    Double::class.javaObjectType,
                    Price::class.java,
                    Price::class.java,
                    java.lang.Boolean::class.java,
                    BookingServiceSecondDriver::class.java,
                    UserRole::class.java,
                    List::class.java,
                    List::class.java,
                    RentalContractConditionsDocument::class.java,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup above, ending with both masks and a
            // null marker. For each set bit, the constructor ignores the passed placeholder and
            // evaluates the property's default. For example, with total_mileage absent, bit 25 is
            // still set, so 0L is passed but TripDetail's own default for totalMileage is used.
            return localConstructor.newInstance(
                hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash", reader),
                state ?: throw JsonUtil.missingProperty("state", "state", reader),
                stateName ?: throw JsonUtil.missingProperty("stateName", "state_name", reader),
                from ?: throw JsonUtil.missingProperty("from", "date_from", reader),
                chatId,
                to ?: throw JsonUtil.missingProperty("to", "date_to", reader),
                created ?: throw JsonUtil.missingProperty("created", "created", reader),
                confirmTo ?: throw JsonUtil.missingProperty("confirmTo", "confirm_to", reader),
                handoverFrom,
                priceWithoutDeposit ?: throw JsonUtil.missingProperty("priceWithoutDeposit", "price", reader),
                pricing,
                activeHandover,
                owner ?: throw JsonUtil.missingProperty("owner", "owner", reader),
                driver ?: throw JsonUtil.missingProperty("driver", "driver", reader),
                vehicle ?: throw JsonUtil.missingProperty("vehicle", "vehicle", reader),
                insurances ?: throw JsonUtil.missingProperty("insurances", "insurances", reader),
                ownerRating,
                ownerRatingSkipped,
                vehicleRatingByDriver,
                vehicleRatingByDriverSkipped,
                penalty,
                paid,
                priceTotal ?: throw JsonUtil.missingProperty("priceTotal", "price_total", reader),
                ratingSkippable,
                tripCancelledBy,
                totalMileage,
                tripFreeCancellationTime,
                tripLength,
                mileageLastKnown,
                mileageExpectedMax,
                pricingBreakdown,
                unconfirmedProlong,
                priceToPay ?: throw JsonUtil.missingProperty("priceToPay", "price_to_pay", reader),
                isProlongToBePaid,
                tripPriceWithoutDiscount ?: throw JsonUtil.missingProperty(
                    "tripPriceWithoutDiscount",
                    "trip_price_without_discount",
                    reader
                ),
                longTermDiscount,
                percentageLongTermDiscount,
                pricePerDay,
                pricePerDayWithInsurance,
                platformRated,
                additionalServicesSecondDriver,
                userRole,
                availableRentableEquipment,
                invoices,
                rentableContractConditionsDocument,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * A null value is refused, because this adapter only writes objects; callers wanting a JSON
     * null must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TripDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same JSON name fromJson reads, so output from this
        // method can be parsed back by the same adapter.
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hashCode)
        writer.name("state")
        tripStateAdapter.toJson(writer, value_.state)
        writer.name("state_name")
        stringAdapter.toJson(writer, value_.stateName)
        writer.name("date_from")
        dateAdapter.toJson(writer, value_.from)
        writer.name("chat_id")
        // For nullable properties, whether a null key appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.chatId)
        writer.name("date_to")
        dateAdapter.toJson(writer, value_.to)
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("confirm_to")
        dateAdapter.toJson(writer, value_.confirmTo)
        writer.name("handover_from")
        nullableDateAdapter.toJson(writer, value_.handoverFrom)
        writer.name("price")
        // priceWithoutDeposit goes out under "price", the same key that fromJson maps back to it.
        priceAdapter.toJson(writer, value_.priceWithoutDeposit)
        writer.name("pricing")
        nullablePricingAdapter.toJson(writer, value_.pricing)
        writer.name("active_handover")
        nullableHandoverAdapter.toJson(writer, value_.activeHandover)
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("driver")
        driverAdapter.toJson(writer, value_.driver)
        writer.name("vehicle")
        vehicleDetailAdapter.toJson(writer, value_.vehicle)
        writer.name("insurances")
        listOfInsuranceAdapter.toJson(writer, value_.insurances)
        writer.name("user_rating_by_owner")
        nullableTripRatingAdapter.toJson(writer, value_.ownerRating)
        writer.name("user_rating_by_owner_skipped")
        nullableBooleanAdapter.toJson(writer, value_.ownerRatingSkipped)
        writer.name("vehicle_rating_by_driver")
        nullableRatingAdapter.toJson(writer, value_.vehicleRatingByDriver)
        writer.name("vehicle_rating_by_driver_skipped")
        nullableBooleanAdapter.toJson(writer, value_.vehicleRatingByDriverSkipped)
        writer.name("penalty")
        nullableBooleanAdapter.toJson(writer, value_.penalty)
        writer.name("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.name("price_total")
        priceAdapter.toJson(writer, value_.priceTotal)
        writer.name("rating_skippable")
        // Defaulted properties are always written with their current value, so a later parse of
        // this output takes the primary-constructor path when the other five are written as well.
        booleanAdapter.toJson(writer, value_.ratingSkippable)
        writer.name("aborted_by_user")
        // tripCancelledBy is written under "aborted_by_user", matching option index 24 in
        // fromJson.
        nullableTripCancelledByAdapter.toJson(writer, value_.tripCancelledBy)
        writer.name("total_mileage")
        longAdapter.toJson(writer, value_.totalMileage)
        writer.name("free_cancellation_time")
        nullableDateAdapter.toJson(writer, value_.tripFreeCancellationTime)
        writer.name("trip_length")
        nullableIntAdapter.toJson(writer, value_.tripLength)
        writer.name("mileage_last_known")
        floatAdapter.toJson(writer, value_.mileageLastKnown)
        writer.name("mileage_expected_max")
        floatAdapter.toJson(writer, value_.mileageExpectedMax)
        writer.name("pricing_breakdown")
        nullableListOfPricingBreakdownAdapter.toJson(writer, value_.pricingBreakdown)
        writer.name("last_unconfirmed_prolong")
        nullableUnconfirmedProlongAdapter.toJson(writer, value_.unconfirmedProlong)
        writer.name("price_to_pay")
        priceAdapter.toJson(writer, value_.priceToPay)
        writer.name("is_prolong_to_be_paid")
        booleanAdapter.toJson(writer, value_.isProlongToBePaid)
        writer.name("trip_price_without_discount")
        priceAdapter.toJson(writer, value_.tripPriceWithoutDiscount)
        writer.name("long_term_discount")
        nullablePriceAdapter.toJson(writer, value_.longTermDiscount)
        writer.name("percentage_long_term_discount")
        nullableDoubleAdapter.toJson(writer, value_.percentageLongTermDiscount)
        writer.name("price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDay)
        writer.name("price_per_day_with_insurance")
        nullablePriceAdapter.toJson(writer, value_.pricePerDayWithInsurance)
        writer.name("platform_rated")
        nullableBooleanAdapter.toJson(writer, value_.platformRated)
        writer.name("second_driver")
        // The property additionalServicesSecondDriver is written under "second_driver", and
        // userRole on the next lines is written under "type_of_user".
        nullableBookingServiceSecondDriverAdapter.toJson(
            writer,
            value_.additionalServicesSecondDriver
        )
        writer.name("type_of_user")
        nullableUserRoleAdapter.toJson(writer, value_.userRole)
        writer.name("available_additional_equipment")
        nullableListOfRentableEquipmentForVehicleAdapter.toJson(
            writer,
            value_.availableRentableEquipment
        )

        // Invoices and the contract document are the last two options entries, and they are
        // written last too.
        writer.name("invoices")
        nullableListOfInvoiceAdapter.toJson(
            writer,
            value_.invoices
        )
        writer.name("rental_contract_conditions_document")
        nullableRentalContractConditionsDocumentAdapter.toJson(
            writer,
            value_.rentalContractConditionsDocument
        )
        // Closes the object opened by beginObject; the writer needs the pair balanced before it
        // can emit another value.
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type, used when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TripDetail)"
    }
}
