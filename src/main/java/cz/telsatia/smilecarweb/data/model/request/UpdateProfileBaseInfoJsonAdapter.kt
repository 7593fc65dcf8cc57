/*
 * Converts UpdateProfileBaseInfo to and from JSON objects keyed email, country_code and
 * invitation_code. fromJson matches names by index against the options table and records which
 * keys appeared in a bit mask. If all three keys appear, it calls the normal constructor.
 * Otherwise it calls the Kotlin defaults constructor, looked up once by reflection and cached, so
 * absent keys take their declared defaults. toJson writes all three keys through the nullable
 * string adapter.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class UpdateProfileBaseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileBaseInfo>() {

    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson stand for
     * email, country_code and invitation_code.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "country_code", "invitation_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    /**
     * Volatile lets a constructor found on one thread be seen by the others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateProfileBaseInfo>? = null

    override fun fromJson(reader: JsonReader): UpdateProfileBaseInfo {
        var email: String? = null
        var countryCode: String? = null
        var invitationCode: String? = null
        // All bits start set, and each key read clears its own bit: bit 0 for email, bit 1 for
        // country code and bit 2 for invitation code.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    invitationCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the input do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means the low three bits are all cleared; -1 & -2 & -3 & -5 gives -8, while a missing
        // invitation_code leaves -1 & -2 & -3 = -4 and takes the defaults path.
        if (mask == -8) {
            return UpdateProfileBaseInfo(
                email = email,
                countryCode = countryCode,
                invitationCode = invitationCode
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask
            var localConstructor: Constructor<UpdateProfileBaseInfo>? = constructorRef
            if (localConstructor == null) {
                // These types mirror the constructor Kotlin generates for default arguments: the
                // three properties, an int mask whose set bits mark the parameters to default, and
                // a marker type.
                val parameterTypes = arrayOf<Class<*>?>(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = UpdateProfileBaseInfo::class.java.getDeclaredConstructor(
                    *parameterTypes
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(email, countryCode, invitationCode, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileBaseInfo?) {
        // Handles only non-null values; nullable output needs the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("country_code")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("invitation_code")
        this.nullableStringAdapter.toJson(writer, value.invitationCode)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("UpdateProfileBaseInfo")
        sb.append(')')
        return sb.toString()
    }
}
