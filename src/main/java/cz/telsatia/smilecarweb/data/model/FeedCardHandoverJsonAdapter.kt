/*
 * Converts between JSON objects and FeedCardHandover values with Moshi, mapping snake_case JSON
 * keys to the Kotlin properties. Reading walks the object once and matches each key against a
 * fixed option table. It keeps each value in a local and clears a bit in a mask for each of the
 * three properties that have Kotlin defaults. After the object closes, the mask chooses between
 * the plain constructor and a defaults constructor found by reflection and cached in a volatile
 * field. Writing emits every key in one fixed order through delegate adapters that are built once
 * when the adapter is created.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Delegate adapters are fetched from the given Moshi instance at construction, so creating this
 * adapter fails if Moshi cannot supply an adapter for UserRole, Document, Location, LocalDateTime,
 * RatingData, TripState or HandoverState.
 */
class FeedCardHandoverJsonAdapter(moshi: Moshi) : JsonAdapter<FeedCardHandover>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson, and the when
     * branches depend on that order: inserting or reordering a name shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "trip_hash", "type_of_user", "main_vehicle_photo", "vehicle_address", "user_photo",
        "user_name", "phone_number", "date_from", "date_to", "user_rating", "vehicle_hash",
        "vehicle_name", "vehicle_spz", "vehicle_rating", "trip_state", "handover_state",
        "this_user_will_do_handover_review", "this_user_started_handover", "handover_from", "paid",
        "is_prolong_to_be_paid"
    )
    /**
     * The trailing name passed to each lookup only labels the lookup in Moshi's error messages; it
     * does not choose which JSON key is read.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tripHash")
    private val nullableUserRoleAdapter =
        moshi.adapter<UserRole?>(UserRole::class.java, emptySet(), "userRole")
    private val nullableDocumentAdapter = moshi.adapter<Document?>(Document::class.java, emptySet(),
        "vehiclePhoto")
    private val nullableLocationAdapter =
        moshi.adapter<Location?>(Location::class.java, emptySet(), "address")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "userName")
    private val nullableLocalDateTimeAdapter =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "tripFrom")
    private val nullableRatingDataAdapter =
        moshi.adapter<RatingData?>(RatingData::class.java, emptySet(), "userRating")
    private val tripStateAdapter =
        moshi.adapter<TripState>(TripState::class.java, emptySet(), "tripState")
    private val nullableHandoverStateAdapter =
        moshi.adapter<HandoverState?>(HandoverState::class.java, emptySet(), "handoverState")
    /**
     * One adapter for the primitive boolean type serves the three non-null Boolean properties,
     * while paid, which may be null, gets an adapter for the boxed type below.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "currentUserWillDoHandoverReview")
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "paid")

    /**
     * Holds the defaults constructor after its first reflective lookup; being volatile, a thread
     * that sees it set sees the published reference, and concurrent first lookups only repeat the
     * same work.
     */
    @Volatile
    private var constructorRef: Constructor<FeedCardHandover>? = null

    /**
     * Gives the adapter a readable name in debugging output; 38 is only an initial buffer
     * capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedCardHandover").append(')')
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. A required
     * property that holds JSON null throws unexpectedNull, and one whose key never appeared throws
     * missingProperty. Nullable properties without defaults stay null when their key is absent.
     */
    override fun fromJson(reader: JsonReader): FeedCardHandover {
        var tripHash: String? = null
        var userRole: UserRole? = null
        var vehiclePhoto: Document? = null
        var address: Location? = null
        var userPhoto: Document? = null
        var userName: String? = null
        var phoneNumber: String? = null
        var tripFrom: LocalDateTime? = null
        var tripTo: LocalDateTime? = null
        var userRating: RatingData? = null
        var vehicleHash: String? = null
        var vehicleName: String? = null
        var licensePlate: String? = null
        var vehicleRating: RatingData? = null
        var tripState: TripState? = null
        var handoverState: HandoverState? = null
        var currentUserWillDoHandoverReview: Boolean? = null
        var handoverStartedByCurrentUser: Boolean? = null
        var handoverFrom: LocalDateTime? = null
        var paid: Boolean? = null
        // Starts as false only because the local is a primitive; when the key is absent, bit 20
        // stays set and the defaults constructor substitutes its own default for this value.
        var isProlongToBePaid: Boolean = false
        // Every bit starts set, meaning "use the default". Reading vehiclePhoto, userPhoto or
        // isProlongToBePaid clears bit 2, 4 or 20, which are those parameters' positions in the
        // constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prepared options and returns its index, or
            // -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull fires here only when the key is present with a null value; an
                // absent key is caught later by missingProperty.
                0 -> tripHash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "tripHash", "trip_hash", reader)
                1 -> userRole = nullableUserRoleAdapter.fromJson(reader)
                2 -> {
                    vehiclePhoto = nullableDocumentAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the default instead of falling back to it.
                    mask0 = mask0 and (4.inv())
                }
                3 -> address = nullableLocationAdapter.fromJson(reader)
                4 -> {
                    userPhoto = nullableDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> userName = nullableStringAdapter.fromJson(reader)
                6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                7 -> tripFrom = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> tripTo = nullableLocalDateTimeAdapter.fromJson(reader)
                9 -> userRating = nullableRatingDataAdapter.fromJson(reader)
                10 -> vehicleHash = nullableStringAdapter.fromJson(reader)
                11 -> vehicleName = nullableStringAdapter.fromJson(reader)
                12 -> licensePlate = nullableStringAdapter.fromJson(reader)
                13 -> vehicleRating = nullableRatingDataAdapter.fromJson(reader)
                // tripState is non-null and has no default, so it is required in the same way as
                // tripHash.
                14 -> tripState = tripStateAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("tripState", "trip_state", reader)
                15 -> handoverState = nullableHandoverStateAdapter.fromJson(reader)
                16 -> currentUserWillDoHandoverReview = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "currentUserWillDoHandoverReview", "this_user_will_do_handover_review",
                        reader)
                17 -> handoverStartedByCurrentUser = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "handoverStartedByCurrentUser", "this_user_started_handover", reader)
                18 -> handoverFrom = nullableLocalDateTimeAdapter.fromJson(reader)
                19 -> paid = nullableBooleanAdapter.fromJson(reader)
                20 -> {
                    isProlongToBePaid = booleanAdapter.fromJson(reader) ?: throw
                            JsonUtil.unexpectedNull(
                        "isProlongToBePaid", "is_prolong_to_be_paid", reader)
                    // Cleared only after a non-null value was read; 0x100000 is 1 shl 20, the
                    // position of isProlongToBePaid.
                    mask0 = mask0 and (0x100000.inv())
                }
            }
        }
        reader.endObject()
        // All defaulted properties (bits 2, 4 and 20) were present
        if (mask0 == -1048597) {
            // This path avoids reflection. The required properties are still checked because their
            // locals remain null when their keys never appeared.
            return FeedCardHandover(
                tripHash = tripHash ?: throw JsonUtil.missingProperty("tripHash", "trip_hash",
                    reader),
                userRole = userRole,
                vehiclePhoto = vehiclePhoto,
                address = address,
                userPhoto = userPhoto,
                userName = userName,
                phoneNumber = phoneNumber,
                tripFrom = tripFrom,
                tripTo = tripTo,
                userRating = userRating,
                vehicleHash = vehicleHash,
                vehicleName = vehicleName,
                licensePlate = licensePlate,
                vehicleRating = vehicleRating,
                tripState = tripState ?: throw JsonUtil.missingProperty("tripState", "trip_state",
                    reader),
                handoverState = handoverState,
                currentUserWillDoHandoverReview = currentUserWillDoHandoverReview ?: throw
                        JsonUtil.missingProperty("currentUserWillDoHandoverReview",
                            "this_user_will_do_handover_review", reader),
                handoverStartedByCurrentUser = handoverStartedByCurrentUser ?: throw
                        JsonUtil.missingProperty("handoverStartedByCurrentUser",
                            "this_user_started_handover", reader),
                handoverFrom = handoverFrom,
                paid = paid,
                isProlongToBePaid = isProlongToBePaid
            )
        }
        // Reached when at least one defaulted key was missing. For example, JSON without
        // user_photo leaves bit 4 set, so mask0 is -1048597 or 16, which is -1048581, and this
        // branch runs. The parameter list must match the Kotlin defaults constructor exactly: the
        // 21 property types in declaration order, then the Int mask and the marker. Changing
        // FeedCardHandover's properties means updating this list and the bit numbers.
        val constructor = constructorRef
            ?: FeedCardHandover::class.java.getDeclaredConstructor(
                String::class.java,
                UserRole::class.java,
                Document::class.java,
                Location::class.java,
                Document::class.java,
                String::class.java,
                String::class.java,
                LocalDateTime::class.java,
                LocalDateTime::class.java,
                RatingData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                RatingData::class.java,
                TripState::class.java,
                HandoverState::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                LocalDateTime::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments whose mask bit is set, such as null for a missing photo or false for a missing
        // isProlongToBePaid, are placeholders that Kotlin's defaults constructor replaces. The
        // trailing null fills the marker slot.
        return constructor.newInstance(
            tripHash ?: throw JsonUtil.missingProperty("tripHash", "trip_hash", reader),
            userRole,
            vehiclePhoto,
            address,
            userPhoto,
            userName,
            phoneNumber,
            tripFrom,
            tripTo,
            userRating,
            vehicleHash,
            vehicleName,
            licensePlate,
            vehicleRating,
            tripState ?: throw JsonUtil.missingProperty("tripState", "trip_state", reader),
            handoverState,
            currentUserWillDoHandoverReview ?: throw JsonUtil.missingProperty(
                "currentUserWillDoHandoverReview", "this_user_will_do_handover_review", reader),
            handoverStartedByCurrentUser ?: throw JsonUtil.missingProperty(
                "handoverStartedByCurrentUser", "this_user_started_handover", reader),
            handoverFrom,
            paid,
            isProlongToBePaid,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedCardHandover?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every key is written on each call, in the same order as the option table; whether keys
        // holding null appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("trip_hash")
        stringAdapter.toJson(writer, value_.tripHash)
        writer.name("type_of_user")
        nullableUserRoleAdapter.toJson(writer, value_.userRole)
        writer.name("main_vehicle_photo")
        nullableDocumentAdapter.toJson(writer, value_.vehiclePhoto)
        writer.name("vehicle_address")
        nullableLocationAdapter.toJson(writer, value_.address)
        writer.name("user_photo")
        nullableDocumentAdapter.toJson(writer, value_.userPhoto)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("date_from")
        nullableLocalDateTimeAdapter.toJson(writer, value_.tripFrom)
        writer.name("date_to")
        nullableLocalDateTimeAdapter.toJson(writer, value_.tripTo)
        writer.name("user_rating")
        nullableRatingDataAdapter.toJson(writer, value_.userRating)
        writer.name("vehicle_hash")
        nullableStringAdapter.toJson(writer, value_.vehicleHash)
        writer.name("vehicle_name")
        nullableStringAdapter.toJson(writer, value_.vehicleName)
        writer.name("vehicle_spz")
        nullableStringAdapter.toJson(writer, value_.licensePlate)
        writer.name("vehicle_rating")
        nullableRatingDataAdapter.toJson(writer, value_.vehicleRating)
        writer.name("trip_state")
        tripStateAdapter.toJson(writer, value_.tripState)
        writer.name("handover_state")
        nullableHandoverStateAdapter.toJson(writer, value_.handoverState)
        writer.name("this_user_will_do_handover_review")
        booleanAdapter.toJson(writer, value_.currentUserWillDoHandoverReview)
        writer.name("this_user_started_handover")
        booleanAdapter.toJson(writer, value_.handoverStartedByCurrentUser)
        writer.name("handover_from")
        nullableLocalDateTimeAdapter.toJson(writer, value_.handoverFrom)
        writer.name("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        // Written as a primitive boolean; fromJson reads it back through the same adapter and
        // clears bit 20, so a round trip keeps the written value instead of the default.
        writer.name("is_prolong_to_be_paid")
        booleanAdapter.toJson(writer, value_.isProlongToBePaid)
        writer.endObject()
    }
}
