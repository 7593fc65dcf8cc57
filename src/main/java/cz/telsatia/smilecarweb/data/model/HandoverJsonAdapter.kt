/*
 * Converts Handover to and from a JSON object with nine keys, using one Moshi adapter per value
 * type resolved in the constructor. fromJson reads the keys in any order through a
 * JsonReader.Options table and requires the four confirmation booleans. It also tracks, in a bit
 * mask, whether documents and is_verification_number_verified were present. When both were, the
 * primary constructor builds the result; otherwise a cached reflective constructor lets Handover's
 * own defaults fill the gaps. toJson writes the nine keys back in a fixed order.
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
 * Key names shared by the Options table and toJson. Here note is read from "note", whereas the
 * HandoverInfo mapping reads it from "description".
 */
private const val JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER = "mileage_confirmed_by_driver"
private const val JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER = "mileage_confirmed_by_owner"
private const val JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER = "fuel_level_confirmed_by_driver"
private const val JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER = "fuel_level_confirmed_by_owner"
private const val JSON_MOSHI_FIELD_NAME_MILEAGE = "mileage"
private const val JSON_MOSHI_FIELD_NAME_FUEL_LEVEL = "fuel_level"
private const val JSON_MOSHI_FIELD_NAME_NOTE = "note"
private const val JSON_MOSHI_FIELD_NAME_DOCUMENTS = "documents"
private const val JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED = "is_verification_number_verified"

class HandoverJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Handover>() {
    @Volatile
    private var constructorRef: Constructor<Handover>? = null

    /**
     * Index order here drives the branches in fromJson. Position 7 is "documents", which is why
     * its presence clears bit 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER,
            JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER,
            JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER,
            JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER,
            JSON_MOSHI_FIELD_NAME_MILEAGE,
            JSON_MOSHI_FIELD_NAME_FUEL_LEVEL,
            JSON_MOSHI_FIELD_NAME_NOTE,
            JSON_MOSHI_FIELD_NAME_DOCUMENTS,
            JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED,
        )

    /**
     * Shared by all four required confirmation flags. A JSON null for any of them is rejected in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "mileageConfirmedByDriver",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(
            Float::class.javaObjectType,
            emptySet(),
            "mileage",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "fuelLevel",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "note",
        )

    /**
     * Nullable, unlike HandoverInfo's list adapter, so documents may be null or absent in this
     * type.
     */
    private val nullableListOfHandoverDocumentAdapter: JsonAdapter<List<HandoverDocument>?> =
        moshi.adapter<List<HandoverDocument>?>(
            Types.newParameterizedType(List::class.java, HandoverDocument::class.java),
            emptySet(),
            "handoverDocuments",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVerificationNumberVerified",
        )

    /**
     * Single pass over the object: duplicate keys overwrite earlier values, unknown keys are
     * skipped, and missing required keys are reported only after endObject.
     */
    override fun fromJson(reader: JsonReader): Handover {
        reader.beginObject()

        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Every local starts null. For the four booleans, null after the loop means the key was
        // absent, which ends in a missing-property error.
        var mileageConfirmedByDriver: Boolean? = null
        var mileageConfirmedByOwner: Boolean? = null
        var fuelLevelConfirmedByDriver: Boolean? = null
        var fuelLevelConfirmedByOwner: Boolean? = null
        var mileage: Float? = null
        var fuelLevel: Int? = null
        var note: String? = null
        var handoverDocuments: List<HandoverDocument>? = null
        var isVerificationNumberVerified: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is rejected at once, before the rest of the object is
                // read.
                0 ->
                    mileageConfirmedByDriver =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mileageConfirmedByDriver", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER, reader)

                1 ->
                    mileageConfirmedByOwner =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mileageConfirmedByOwner", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER, reader)

                2 ->
                    fuelLevelConfirmedByDriver =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fuelLevelConfirmedByDriver", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER, reader)

                3 ->
                    fuelLevelConfirmedByOwner =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fuelLevelConfirmedByOwner", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER, reader)

                // These three have no mask bit, so absence and JSON null both end up passing null
                // to the constructor.
                4 -> mileage = nullableFloatAdapter.fromJson(reader)
                5 -> fuelLevel = nullableIntAdapter.fromJson(reader)
                6 -> note = nullableStringAdapter.fromJson(reader)
                // Bit 7 is cleared even when the value is null. "documents": null therefore passes
                // null instead of the constructor's default.
                7 -> {
                    handoverDocuments = nullableListOfHandoverDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isVerificationNumberVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }

        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -385) {
            // Worked example: -1 with bits 7 and 8 (128 + 256 = 384) cleared is -385, which is
            // reached only when both defaulted keys appeared.
            return Handover(
                mileageConfirmedByDriver =
                    mileageConfirmedByDriver
                        ?: throw Util.missingProperty("mileageConfirmedByDriver", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER, reader),
                mileageConfirmedByOwner =
                    mileageConfirmedByOwner
                        ?: throw Util.missingProperty("mileageConfirmedByOwner", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER, reader),
                fuelLevelConfirmedByDriver =
                    fuelLevelConfirmedByDriver
                        ?: throw Util.missingProperty("fuelLevelConfirmedByDriver", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER, reader),
                fuelLevelConfirmedByOwner =
                    fuelLevelConfirmedByOwner
                        ?: throw Util.missingProperty("fuelLevelConfirmedByOwner", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER, reader),
                mileage = mileage,
                fuelLevel = fuelLevel,
                note = note,
                handoverDocuments = handoverDocuments,
                isVerificationNumberVerified = isVerificationNumberVerified,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<Handover> =
            this.constructorRef
                ?: Handover::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // If only documents appeared, mask0 is -1 - 128 = -129. Bit 8 stays set, so
        // isVerificationNumberVerified takes its constructor default. The trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
            mileageConfirmedByDriver
                ?: throw Util.missingProperty("mileageConfirmedByDriver", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER, reader),
            mileageConfirmedByOwner
                ?: throw Util.missingProperty("mileageConfirmedByOwner", JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER, reader),
            fuelLevelConfirmedByDriver
                ?: throw Util.missingProperty("fuelLevelConfirmedByDriver", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER, reader),
            fuelLevelConfirmedByOwner
                ?: throw Util.missingProperty("fuelLevelConfirmedByOwner", JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER, reader),
            mileage,
            fuelLevel,
            note,
            handoverDocuments,
            isVerificationNumberVerified,
            mask0,
            null,
        )
    }

    /**
     * Writes all nine keys in options order. Null values for the nullable properties are emitted
     * or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Handover?,
    ) {
        // A null Handover is rejected here. Wrapping the adapter with nullSafe() is how a JSON
        // null gets written instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_DRIVER)
        booleanAdapter.toJson(writer, value_.mileageConfirmedByDriver)

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE_CONFIRMED_BY_OWNER)
        booleanAdapter.toJson(writer, value_.mileageConfirmedByOwner)

        writer.name(JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_DRIVER)
        booleanAdapter.toJson(writer, value_.fuelLevelConfirmedByDriver)

        writer.name(JSON_MOSHI_FIELD_NAME_FUEL_LEVEL_CONFIRMED_BY_OWNER)
        booleanAdapter.toJson(writer, value_.fuelLevelConfirmedByOwner)

        writer.name(JSON_MOSHI_FIELD_NAME_MILEAGE)
        nullableFloatAdapter.toJson(writer, value_.mileage)

        writer.name(JSON_MOSHI_FIELD_NAME_FUEL_LEVEL)
        nullableIntAdapter.toJson(writer, value_.fuelLevel)

        writer.name(JSON_MOSHI_FIELD_NAME_NOTE)
        nullableStringAdapter.toJson(writer, value_.note)

        writer.name(JSON_MOSHI_FIELD_NAME_DOCUMENTS)
        nullableListOfHandoverDocumentAdapter.toJson(writer, value_.handoverDocuments)

        writer.name(JSON_MOSHI_FIELD_NAME_IS_VERIFICATION_NUMBER_VERIFIED)
        nullableBooleanAdapter.toJson(writer, value_.isVerificationNumberVerified)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Handover)"
}
