/*
 * Converts UpdateProfile objects to and from JSON objects whose snake_case keys map to eleven
 * nullable string properties. Reading walks the object once. It matches each key against options
 * by index, records in a bit mask which keys were present, and skips unknown keys. When every key
 * was present it calls the plain constructor; otherwise it calls a reflected constructor that also
 * takes the mask, so absent properties get the class's own defaults. Writing emits the same eleven
 * keys in the same order, and one shared string adapter serves every property.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProfile>() {
    /**
     * The position of each name here is the index selectName returns. It must stay in step with
     * the when branches in fromJson and with the bit each branch clears: index n clears bit 2^n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("forename",
        "surname",
        "birthday",
        "birth_number",
        "about_me",
        "phone",
        "bank_account_number",
        "payment_variable",
        "expiry_date_of_driving_license",
        "driving_license_number",
        "birthplace")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "forename")

    /**
     * The first fromJson call that needs the mask-taking constructor fills this in, and later
     * calls reuse it. It is volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateProfile>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfile {
        var forename: String? = null
        var surname: String? = null
        var birthday: String? = null
        var birthNumber: String? = null
        var aboutMe: String? = null
        var phone: String? = null
        var bankAccountNumber: String? = null
        var paymentVariable: String? = null
        var expiryDateOfDrivingLicense: String? = null
        var drivingLicenseNumber: String? = null
        var birthplace: String? = null
        // Starts with all bits set, and each key read clears its bit, so a bit still set means
        // that key was absent. A key given as JSON null still clears its bit, so an explicit null
        // replaces the default while a missing key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    forename = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    surname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    birthday = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    birthNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    aboutMe = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    bankAccountNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    paymentVariable = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    expiryDateOfDrivingLicense = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    drivingLicenseNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    birthplace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested objects or
                    // arrays included, are dropped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low 11 bits cleared, meaning all eleven keys were seen. For
        // example, a body with only forename and phone leaves -1 and not 1 and not 32 = -34, so
        // the else branch runs.
        if (mask0 == -2048) {
            return UpdateProfile(
                forename = forename,
                surname = surname,
                birthday = birthday,
                birthNumber = birthNumber,
                aboutMe = aboutMe,
                phone = phone,
                bankAccountNumber = bankAccountNumber,
                paymentVariable = paymentVariable,
                expiryDateOfDrivingLicense = expiryDateOfDrivingLicense,
                drivingLicenseNumber = drivingLicenseNumber,
                birthplace = birthplace
            )
        } else {
            // The lookup names eleven String parameters, then the Int mask and the marker type. If
            // UpdateProfile has no constructor of exactly that shape, getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor = this.constructorRef
                ?: UpdateProfile::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask lets the constructor substitute defaults for parameters whose bit is still
            // set, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                forename,
                surname,
                birthday,
                birthNumber,
                aboutMe,
                phone,
                bankAccountNumber,
                paymentVariable,
                expiryDateOfDrivingLicense,
                drivingLicenseNumber,
                birthplace,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfile?) {
        if (value == null) {
            // Only non-null values are written; a null value throws instead of producing JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All eleven keys are written in options order. A null property goes through the
            // writer's null handling, so whether its key appears depends on the writer's
            // serializeNulls setting.
            writer.beginObject()
            writer.name("forename")
            this.nullableStringAdapter.toJson(writer, value.forename)
            writer.name("surname")
            this.nullableStringAdapter.toJson(writer, value.surname)
            writer.name("birthday")
            this.nullableStringAdapter.toJson(writer, value.birthday)
            writer.name("birth_number")
            this.nullableStringAdapter.toJson(writer, value.birthNumber)
            writer.name("about_me")
            this.nullableStringAdapter.toJson(writer, value.aboutMe)
            writer.name("phone")
            this.nullableStringAdapter.toJson(writer, value.phone)
            writer.name("bank_account_number")
            this.nullableStringAdapter.toJson(writer, value.bankAccountNumber)
            writer.name("payment_variable")
            this.nullableStringAdapter.toJson(writer, value.paymentVariable)
            writer.name("expiry_date_of_driving_license")
            this.nullableStringAdapter.toJson(writer, value.expiryDateOfDrivingLicense)
            writer.name("driving_license_number")
            this.nullableStringAdapter.toJson(writer, value.drivingLicenseNumber)
            writer.name("birthplace")
            this.nullableStringAdapter.toJson(writer, value.birthplace)
            writer.endObject()
        }
    }
}
