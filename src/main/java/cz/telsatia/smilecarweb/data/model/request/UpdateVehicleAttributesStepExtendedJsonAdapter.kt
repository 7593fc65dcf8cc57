/*
 * Moshi adapter that converts UpdateVehicleAttributesStepExtended to and from a JSON object.
 * Reading matches each key against a fixed option table, keeps values in local variables and
 * builds the object only after the JSON object ends. Writing emits all seven keys in one fixed
 * order. The type adapters are looked up once from the given Moshi in the constructor and reused
 * on every call.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateVehicleAttributesStepExtendedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateVehicleAttributesStepExtended>() {

    /**
     * Option indexes 0 to 6 must stay in step with the when branches in fromJson; moving a name
     * here without moving its branch would put that value into the wrong property.
     */
    private val options =
        JsonReader.Options.of(
            "number_of_doors",
            "trim_style",
            "number_of_owners",
            "first_registration",
            "is_imported_from_na",
            "is_first_registration_in_pl",
            "non_european",
        )

    /**
     * This one adapter serves both numberOfDoors and numberOfOwners, and the String adapter below
     * serves both trimStyle and firstRegistration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "numberOfDoors",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trimStyle",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isImportedFromNA",
    )

    /**
     * Primitive Boolean type, used only for the one required property, nonEuropean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "nonEuropean",
    )

    override fun fromJson(reader: JsonReader): UpdateVehicleAttributesStepExtended {
        reader.beginObject()
        var numberOfDoors: Int? = null
        var trimStyle: String? = null
        var numberOfOwners: Int? = null
        var firstRegistration: String? = null
        var isImportedFromNA: Boolean? = null
        var isFirstRegistrationInPL: Boolean? = null
        var nonEuropean: Boolean? = null

        // A repeated key overwrites its earlier value, so the last occurrence wins, and any key
        // absent from the input leaves its variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // name not among the options
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numberOfDoors = nullableIntAdapter.fromJson(reader)
                1 -> trimStyle = nullableStringAdapter.fromJson(reader)
                2 -> numberOfOwners = nullableIntAdapter.fromJson(reader)
                3 -> firstRegistration = nullableStringAdapter.fromJson(reader)
                4 -> isImportedFromNA = nullableBooleanAdapter.fromJson(reader)
                5 -> isFirstRegistrationInPL = nullableBooleanAdapter.fromJson(reader)
                // An explicit JSON null for non_european fails here with unexpectedNull, while a
                // missing key is caught later by missingProperty.
                6 -> nonEuropean = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "nonEuropean",
                        "non_european",
                        reader,
                    )
            }
        }

        reader.endObject()
        return UpdateVehicleAttributesStepExtended(
            numberOfDoors = numberOfDoors,
            trimStyle = trimStyle,
            numberOfOwners = numberOfOwners,
            firstRegistration = firstRegistration,
            isImportedFromNA = isImportedFromNA,
            isFirstRegistrationInPL = isFirstRegistrationInPL,
            nonEuropean = nonEuropean ?: throw JsonUtil.missingProperty(
                "nonEuropean",
                "non_european",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVehicleAttributesStepExtended?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to the nullable adapters, so whether they appear as
        // JSON null depends on the writer's serializeNulls setting.
        writer.name("number_of_doors")
        nullableIntAdapter.toJson(writer, value_.numberOfDoors)

        writer.name("trim_style")
        nullableStringAdapter.toJson(writer, value_.trimStyle)

        writer.name("number_of_owners")
        nullableIntAdapter.toJson(writer, value_.numberOfOwners)

        writer.name("first_registration")
        nullableStringAdapter.toJson(writer, value_.firstRegistration)

        writer.name("is_imported_from_na")
        nullableBooleanAdapter.toJson(writer, value_.isImportedFromNA)

        writer.name("is_first_registration_in_pl")
        nullableBooleanAdapter.toJson(writer, value_.isFirstRegistrationInPL)

        writer.name("non_european")
        booleanAdapter.toJson(writer, value_.nonEuropean)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 57 is exactly the output length: 21 characters for the prefix, 35 for
        // the class name and 1 for the closing parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("UpdateVehicleAttributesStepExtended")
            append(')')
        }
    }
}
