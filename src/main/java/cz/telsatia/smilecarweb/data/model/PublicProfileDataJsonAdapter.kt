/*
 * Reads and writes PublicProfileData as a JSON object of six optional string keys, all through one
 * nullable String adapter. While reading, each recognised key clears its own bit in mask0, so the
 * mask records which properties the JSON supplied. When all six are present the primary
 * constructor is called directly. Otherwise the mask is passed to a reflectively found constructor
 * that is cached in constructorRef. Writing always emits all six keys.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [PublicProfileData]. When some properties are absent from the JSON,
 * the instance is built through the default-arguments constructor so that their defaults apply.
 */
class PublicProfileDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicProfileData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "first_name",
            "last_name",
            "sex",
            "language",
            "country",
            "about_me"
        )
    /**
     * A single adapter serves all six keys because each is a nullable String; JSON null and a
     * missing key both leave the local null, but only a missing key keeps its mask bit set.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<PublicProfileData>? = null

    override fun fromJson(reader: JsonReader): PublicProfileData {
        var firstName: String? = null
        var lastName: String? = null
        var sex: String? = null
        var language: String? = null
        var country: String? = null
        var aboutMe: String? = null
        // Every bit starts set; bit n stands for the property at option index n and is cleared
        // when its key is read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    aboutMe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties present: no defaults needed
        return if (mask0 == -64) {
            // -64 is -1 with its low six bits (0x3F) cleared, i.e. binary ...11000000, which is
            // what remains once every key has been read.
            PublicProfileData(
                firstName = firstName,
                lastName = lastName,
                sex = sex,
                language = language,
                country = country,
                aboutMe = aboutMe
            )
        } else {
            // The lookup signature is the six Strings, an int mask and the
            // DefaultConstructorMarker type; each set mask bit makes that parameter take its
            // default. For example, JSON with only first_name gives mask0 = -2, so the other five
            // properties fall back to null.
            val localConstructor: Constructor<PublicProfileData>? =
                this.constructorRef ?: PublicProfileData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // getDeclaredConstructor either returns a constructor or throws, so the !! cannot
            // fail; the trailing null fills the marker parameter.
            localConstructor!!.newInstance(
                firstName,
                lastName,
                sex,
                language,
                country,
                aboutMe,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PublicProfileData?,
    ) {
        // Null input throws rather than producing JSON null; nullSafe() is the way to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, and null values are also handed to the shared
        // String adapter.
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("about_me")
        nullableStringAdapter.toJson(writer, value_.aboutMe)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for the class name and
     * one for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("PublicProfileData")
            append(')')
        }
}
