/*
 * Converts UserData to and from JSON with Moshi, mapping snake_case keys to constructor
 * parameters. fromJson reads keys in any order into local variables and clears one bit of a mask
 * for each key it sees. When every key was present, it calls the constructor directly. Otherwise
 * it calls the reflected default-argument constructor, cached in constructorRef, so absent
 * properties get their declared defaults. toJson always writes all fourteen keys in a fixed order,
 * and properties of the same type share one of the three delegate adapters.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UserData].
 */
class UserDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserData>() {
    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    /**
     * Order matters: selectName returns the position of a key in this list, and the when branches
     * in fromJson use those positions, 0 to 13, to pick the property and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locale", "forename", "surname", "phone", "bank_account_number", "birthday",
        "birth_number", "birth_number_screen_visited", "sex", "about_me", "payment_variable",
        "vehicle_owner_role", "skipped_screen", "birthplace"
    )
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "locale")
    /**
     * Uses the boxed Boolean type so that the adapter can carry JSON null; both Boolean properties
     * share it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "birthNumberFilled")
    private val nullableVehicleOwnerRoleAdapter = moshi.adapter<VehicleOwnerRole>(VehicleOwnerRole::class.java, emptySet(), "vehicleOwnerRole")

    override fun fromJson(reader: JsonReader): UserData {
        var locale: String? = null
        var forename: String? = null
        var surname: String? = null
        var phone: String? = null
        var bankAccount: String? = null
        var birthday: String? = null
        var birthNumber: String? = null
        var birthNumberFilled: Boolean? = null
        var sex: String? = null
        var aboutMe: String? = null
        var paymentVariable: String? = null
        var vehicleOwnerRole: VehicleOwnerRole? = null
        var birthNumberScreenVisited: Boolean? = null
        var birthplace: String? = null
        // Each set bit marks a property missing from the JSON, left to the constructor's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present clears its bit even when its value is JSON null, so an
            // explicit null reaches the constructor and overrides the default, while an absent key
            // keeps the default. If a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    forename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    surname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bankAccount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    birthNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    birthNumberFilled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    aboutMe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    paymentVariable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    vehicleOwnerRole = nullableVehicleOwnerRoleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    birthNumberScreenVisited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    birthplace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name and its
                    // value are both skipped, which makes unknown keys ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all 14 keys were seen, bits 0 to 13 are cleared and mask0 equals -0x4000, so no
        // defaults are needed. If only locale is missing, bit 0 stays set, mask0 is -0x3FFF, and
        // the reflective path below runs instead.
        if (mask0 == -0x4000) {
            return UserData(
                locale = locale,
                forename = forename,
                surname = surname,
                phone = phone,
                bankAccount = bankAccount,
                birthday = birthday,
                birthNumber = birthNumber,
                birthNumberFilled = birthNumberFilled,
                sex = sex,
                aboutMe = aboutMe,
                paymentVariable = paymentVariable,
                vehicleOwnerRole = vehicleOwnerRole,
                birthNumberScreenSkipped = birthNumberScreenVisited,
                birthplace = birthplace
            )
        }

        // Looks up the constructor that Kotlin generates for default arguments: the 14 property
        // types, then an Int mask and the default-constructor marker. Each bit left set in the
        // mask makes that constructor use the default for the parameter at the same position; only
        // the low 14 bits correspond to parameters.
        val localConstructor: Constructor<UserData> = this.constructorRef
            ?: UserData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, VehicleOwnerRole::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 goes into the Int slot, and null is passed for the marker argument.
        return localConstructor.newInstance(
            locale, forename, surname, phone, bankAccount, birthday, birthNumber, birthNumberFilled,
            sex, aboutMe, paymentVariable, vehicleOwnerRole, birthNumberScreenVisited, birthplace,
            mask0, null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nulls must use
     * a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("forename")
        nullableStringAdapter.toJson(writer, value_.forename)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value_.surname)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("bank_account_number")
        nullableStringAdapter.toJson(writer, value_.bankAccount)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("birth_number")
        nullableStringAdapter.toJson(writer, value_.birthNumber)
        writer.name("birth_number_screen_visited")
        // birthNumberFilled is written under birth_number_screen_visited and
        // birthNumberScreenSkipped under skipped_screen, the same keys fromJson reads them from,
        // so both values survive a round trip.
        nullableBooleanAdapter.toJson(writer, value_.birthNumberFilled)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("about_me")
        nullableStringAdapter.toJson(writer, value_.aboutMe)
        writer.name("payment_variable")
        nullableStringAdapter.toJson(writer, value_.paymentVariable)
        writer.name("vehicle_owner_role")
        nullableVehicleOwnerRoleAdapter.toJson(writer, value_.vehicleOwnerRole)
        writer.name("skipped_screen")
        nullableBooleanAdapter.toJson(writer, value_.birthNumberScreenSkipped)
        writer.name("birthplace")
        nullableStringAdapter.toJson(writer, value_.birthplace)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserData)"
}
