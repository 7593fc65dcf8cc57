/*
 * Converts HandoverInfo to and from a JSON object whose snake_case keys are the constants below,
 * handing each value to a Moshi adapter that is resolved once in the constructor. fromJson walks
 * the object key by key through a JsonReader.Options table and collects the values in locals. It
 * then builds the result with the primary constructor, or with a cached reflective constructor
 * that supplies defaults for the three optional properties, mileageLastKnown, mileageExpectedMax
 * and isVerificationNumberVerified. toJson writes all sixteen keys back in one fixed order. The
 * only mutable state is that lazily cached constructor.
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
 * JSON key names, used by both the Options table and toJson, so renaming one changes reading and
 * writing together. Several differ from the property they fill: "description" feeds note,
 * "type_of_user" feeds userRole and "trip_state" feeds state.
 */
private const val JSON_MOSHI_FIELD_NAME_DOCUMENTS = "documents"
private const val JSON_MOSHI_FIELD_NAME_DESCRIPTION = "description"
private const val JSON_MOSHI_FIELD_NAME_MILEAGE = "mileage"
private const val JSON_MOSHI_FIELD_NAME_FUEL_LEVEL = "fuel_level"
private const val JSON_MOSHI_FIELD_NAME_FUEL_TYPE = "fuel_type"
private const val JSON_MOSHI_FIELD_NAME_TRIP_HASH = "trip_hash"
private const val JSON_MOSHI_FIELD_NAME_VEHICLE_HASH = "vehicle_hash"
private const val JSON_MOSHI_FIELD_NAME_TYPE_OF_USER = "type_of_user"
private const val JSON_MOSHI_FIELD_NAME_IS_ELECTRIC = "is_electric"
private const val JSON_MOSHI_FIELD_NAME_MILEAGE_LAST_KNOWN = "mileage_last_known"
private const val JSON_MOSHI_FIELD_NAME_MILEAGE_EXPECTED_MAX = "mileage_expected_max"
private const val JSON_MOSHI_FIELD_NAME_TRIP_STATE = "trip_state"
private const val JSON_MOSHI_FIELD_NAME_TRIP_STATE_NAME = "trip_state_name"
private const val JSON_MOSHI_FIELD_NAME_HANDOVER_STATE = "handover_state"
private const val JSON_MOSHI_FIELD_NAME_REVIEW_FLAG = "this_user_will_do_handover_review"
private const val JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED = "is_verification_number_verified"

/**
 * The Moshi instance is used only to resolve the value adapters below and is not kept afterwards.
 */
class HandoverInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HandoverInfo>() {

    @Volatile
    private var constructorRef: Constructor<HandoverInfo>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the index
     * branches in fromJson. For example, "trip_hash" is position 5 and lands in branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        JSON_MOSHI_FIELD_NAME_DOCUMENTS,
        JSON_MOSHI_FIELD_NAME_DESCRIPTION,
        JSON_MOSHI_FIELD_NAME_MILEAGE,
        JSON_MOSHI_FIELD_NAME_FUEL_LEVEL,
        JSON_MOSHI_FIELD_NAME_FUEL_TYPE,
        JSON_MOSHI_FIELD_NAME_TRIP_HASH,
        JSON_MOSHI_FIELD_NAME_VEHICLE_HASH,
        JSON_MOSHI_FIELD_NAME_TYPE_OF_USER,
        JSON_MOSHI_FIELD_NAME_IS_ELECTRIC,
        JSON_MOSHI_FIELD_NAME_MILEAGE_LAST_KNOWN,
        JSON_MOSHI_FIELD_NAME_MILEAGE_EXPECTED_MAX,
        JSON_MOSHI_FIELD_NAME_TRIP_STATE,
        JSON_MOSHI_FIELD_NAME_TRIP_STATE_NAME,
        JSON_MOSHI_FIELD_NAME_HANDOVER_STATE,
        JSON_MOSHI_FIELD_NAME_REVIEW_FLAG,
        JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED,
    )

    /**
     * A JSON null still makes this adapter return null, which is why fromJson guards its result
     * with ?: and turns "documents": null into an error.
     */
    private val listOfHandoverDocumentAdapter: JsonAdapter<List<HandoverDocument>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HandoverDocument::class.java),
            emptySet(),
            "handoverDocuments",
        )

    /**
     * This one instance serves note, fuelType, vehicleHash and stateName. The name argument
     * therefore does not decide which keys the adapter reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "note",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "mileage",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "fuelLevel",
        )

    /**
     * Same String type as nullableStringAdapter, but typed non-null. It is used only for tripHash,
     * whose null fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tripHash",
        )

    private val userRoleAdapter: JsonAdapter<UserRole> =
        moshi.adapter(
            UserRole::class.java,
            emptySet(),
            "userRole",
        )

    /**
     * Shared by isElectric and currentUserWillDoHandoverReview, both required non-null booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isElectric",
        )

    /**
     * Serves mileageLastKnown and mileageExpectedMax, the two non-null floats that have
     * constructor defaults.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "mileageLastKnown",
        )

    private val tripStateAdapter: JsonAdapter<TripState> =
        moshi.adapter(
            TripState::class.java,
            emptySet(),
            "state",
        )

    /**
     * Unlike userRoleAdapter and tripStateAdapter, a JSON null read through this adapter is stored
     * as null rather than rejected.
     */
    private val nullableHandoverStateAdapter: JsonAdapter<HandoverState?> =
        moshi.adapter(
            HandoverState::class.java,
            emptySet(),
            "handoverState",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVerificationNumberVerified",
        )

    /**
     * Reads one object in a single pass. Keys may arrive in any order, a repeated key overwrites
     * the earlier value, and required properties are checked only after the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): HandoverInfo {
        reader.beginObject()

        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Required properties start as null so that absence can be told apart from a value. A
        // required local still null after the loop means its key never appeared.
        var handoverDocuments: List<HandoverDocument>? = null
        var note: String? = null
        var mileage: Float? = null
        var fuelLevel: Int? = null
        var fuelType: String? = null
        var tripHash: String? = null
        var vehicleHash: String? = null
        var userRole: UserRole? = null
        var isElectric: Boolean? = null
        // These floats are primitives, so whether they were read is recorded only in mask0, in
        // bits 9 and 10.
        var mileageLastKnown: Float = 0f
        var mileageExpectedMax: Float = 0f
        var state: TripState? = null
        var stateName: String? = null
        var handoverState: HandoverState? = null
        var currentUserWillDoHandoverReview: Boolean? = null
        var isVerificationNumberVerified: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed and ignored, so extra keys do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // documents is required, so a JSON null raises an unexpected-null error that
                    // names both the property and the key.
                    handoverDocuments = listOfHandoverDocumentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("handoverDocuments", "documents", reader)
                }
                1 -> note = nullableStringAdapter.fromJson(reader)
                2 -> mileage = nullableFloatAdapter.fromJson(reader)
                3 -> fuelLevel = nullableIntAdapter.fromJson(reader)
                4 -> fuelType = nullableStringAdapter.fromJson(reader)
                5 -> tripHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripHash", "trip_hash", reader)
                6 -> vehicleHash = nullableStringAdapter.fromJson(reader)
                7 -> userRole = userRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRole", "type_of_user", reader)
                8 -> isElectric = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isElectric", "is_electric", reader)
                // Clearing bit 9 marks mileage_last_known as present. The bit index equals the
                // property's position in the constructor parameter list, counting from zero.
                9 -> {
                    mileageLastKnown = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mileageLastKnown", "mileage_last_known", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    mileageExpectedMax = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mileageExpectedMax", "mileage_expected_max", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> state = tripStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "trip_state", reader)
                12 -> stateName = nullableStringAdapter.fromJson(reader)
                13 -> handoverState = nullableHandoverStateAdapter.fromJson(reader)
                14 -> currentUserWillDoHandoverReview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUserWillDoHandoverReview", "this_user_will_do_handover_review", reader)
                // Null is a legal value here, yet the bit is still cleared. An explicit null
                // therefore overrides the constructor default instead of being replaced by it.
                15 -> {
                    isVerificationNumberVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -34305) {
            // Worked example: with all three defaulted keys present, bits 9, 10 and 15 (512 + 1024
            // + 32768 = 34304) are cleared from -1, giving -34305. If any one of them is missing,
            // its bit stays set and the read falls through to the reflective path.
            return HandoverInfo(
                handoverDocuments = handoverDocuments ?: throw Util.missingProperty("handoverDocuments", "documents", reader),
                note = note,
                mileage = mileage,
                fuelLevel = fuelLevel,
                fuelType = fuelType,
                tripHash = tripHash ?: throw Util.missingProperty("tripHash", "trip_hash", reader),
                vehicleHash = vehicleHash,
                userRole = userRole ?: throw Util.missingProperty("userRole", "type_of_user", reader),
                isElectric = isElectric ?: throw Util.missingProperty("isElectric", "is_electric", reader),
                mileageLastKnown = mileageLastKnown,
                mileageExpectedMax = mileageExpectedMax,
                state = state ?: throw Util.missingProperty("state", "trip_state", reader),
                stateName = stateName,
                handoverState = handoverState,
                currentUserWillDoHandoverReview = currentUserWillDoHandoverReview ?: throw Util.missingProperty("currentUserWillDoHandoverReview", "this_user_will_do_handover_review", reader),
                isVerificationNumberVerified = isVerificationNumberVerified,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<HandoverInfo> = this.constructorRef
            ?: HandoverInfo::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                UserRole::class.java,
                Boolean::class.java,
                Float::class.java,
                Float::class.java,
                TripState::class.java,
                String::class.java,
                HandoverState::class.java,
                Boolean::class.java,
                Boolean::class.javaObjectType,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Arguments follow the primary constructor order, then mask0, then null in the
        // DEFAULT_CONSTRUCTOR_MARKER slot. If only is_verification_number_verified is missing,
        // mask0 is -1 - 1536 = -1537, and bit 15 stays set so that property takes its default.
        // Required keys are checked the same way as on the primary path.
        return localConstructor.newInstance(
            handoverDocuments ?: throw Util.missingProperty("handoverDocuments", "documents", reader),
            note,
            mileage,
            fuelLevel,
            fuelType,
            tripHash ?: throw Util.missingProperty("tripHash", "trip_hash", reader),
            vehicleHash,
            userRole ?: throw Util.missingProperty("userRole", "type_of_user", reader),
            isElectric ?: throw Util.missingProperty("isElectric", "is_electric", reader),
            mileageLastKnown,
            mileageExpectedMax,
            state ?: throw Util.missingProperty("state", "trip_state", reader),
            stateName,
            handoverState,
            currentUserWillDoHandoverReview ?: throw Util.missingProperty("currentUserWillDoHandoverReview", "this_user_will_do_handover_review", reader),
            isVerificationNumberVerified,
            mask0,
            null,
        )
    }

    /**
     * Writes every property under its key in the same order as options. Whether a null property is
     * emitted or dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: HandoverInfo?,
    ) {
        // A null HandoverInfo is rejected here. Callers that need to write JSON null use the
        // nullSafe() wrapper instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name(JSON_MOSHI_FIELD_NAME_DOCUMENTS)
        listOfHandoverDocumentAdapter.toJson(writer, value_.handoverDocuments)

        writer.name(JSON_MOSHI_FIELD_NAME_DESCRIPTION)
        nullableStringAdapter.toJson(writer, value_.note)

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE)
        nullableFloatAdapter.toJson(writer, value_.mileage)

        writer.name(JSON_MOSHI_FIELD_NAME_FUEL_LEVEL)
        nullableIntAdapter.toJson(writer, value_.fuelLevel)

        writer.name(JSON_MOSHI_FIELD_NAME_FUEL_TYPE)
        nullableStringAdapter.toJson(writer, value_.fuelType)

        writer.name(JSON_MOSHI_FIELD_NAME_TRIP_HASH)
        stringAdapter.toJson(writer, value_.tripHash)

        writer.name(JSON_MOSHI_FIELD_NAME_VEHICLE_HASH)
        nullableStringAdapter.toJson(writer, value_.vehicleHash)

        writer.name(JSON_MOSHI_FIELD_NAME_TYPE_OF_USER)
        userRoleAdapter.toJson(writer, value_.userRole)

        writer.name(JSON_MOSHI_FIELD_NAME_IS_ELECTRIC)
        booleanAdapter.toJson(writer, value_.isElectric)

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE_LAST_KNOWN)
        floatAdapter.toJson(writer, value_.mileageLastKnown)

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE_EXPECTED_MAX)
        floatAdapter.toJson(writer, value_.mileageExpectedMax)

        writer.name(JSON_MOSHI_FIELD_NAME_TRIP_STATE)
        tripStateAdapter.toJson(writer, value_.state)

        writer.name(JSON_MOSHI_FIELD_NAME_TRIP_STATE_NAME)
        nullableStringAdapter.toJson(writer, value_.stateName)

        writer.name(JSON_MOSHI_FIELD_NAME_HANDOVER_STATE)
        nullableHandoverStateAdapter.toJson(writer, value_.handoverState)

        writer.name(JSON_MOSHI_FIELD_NAME_REVIEW_FLAG)
        booleanAdapter.toJson(writer, value_.currentUserWillDoHandoverReview)

        writer.name(JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED)
        nullableBooleanAdapter.toJson(writer, value_.isVerificationNumberVerified)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HandoverInfo)"
}
