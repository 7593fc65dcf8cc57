/*
 * Converts Image to and from JSON with Moshi. cdn_ident is required, so fromJson throws if it is
 * null or absent. The three thumbnail keys are optional and are tracked in a bit mask, which
 * chooses between the plain constructor and the cached Kotlin defaults constructor. toJson writes
 * all four keys in declaration order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    /**
     * The indices 0 to 3 returned by selectName against this list drive the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cdn_ident",
            "cdn_ident_s",
            "cdn_ident_m",
            "cdn_ident_l"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "cdnIdent"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "cdnIdentThumbnailSmall"
        )

    override fun fromJson(reader: JsonReader): Image {
        var cdnIdent: String? = null
        var cdnIdentThumbnailSmall: String? = null
        var cdnIdentThumbnailMedium: String? = null
        var cdnIdentThumbnailLarge: String? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // cdnIdent clears no mask bit because it has no default. A JSON null here fails at
                // once through unexpectedNull, while an absent key is caught after the loop by
                // missingProperty.
                0 -> cdnIdent = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "cdnIdent",
                    "cdn_ident",
                    reader
                )

                1 -> {
                    cdnIdentThumbnailSmall = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cdnIdentThumbnailMedium = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    cdnIdentThumbnailLarge = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared. Bit 1 stays set because cdnIdent never clears
        // it. For example, an object with only cdn_ident and cdn_ident_s gives -3, so the defaults
        // constructor fills in the medium and large thumbnails.
        if (mask == -15) {
            // All optional properties were present.
            return Image(
                cdnIdent = cdnIdent ?: throw JsonUtil.missingProperty("cdnIdent", "cdn_ident", reader),
                cdnIdentThumbnailSmall = cdnIdentThumbnailSmall,
                cdnIdentThumbnailMedium = cdnIdentThumbnailMedium,
                cdnIdentThumbnailLarge = cdnIdentThumbnailLarge
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<Image> = this.constructorRef
            ?: Image::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required check is repeated on this path, so a missing cdn_ident fails the same way
        // whether or not every thumbnail key was present.
        return localConstructor.newInstance(
            cdnIdent ?: throw JsonUtil.missingProperty("cdnIdent", "cdn_ident", reader),
            cdnIdentThumbnailSmall,
            cdnIdentThumbnailMedium,
            cdnIdentThumbnailLarge,
            mask,
            null
        )
    }

    /**
     * Writes all four keys even when the thumbnails are null. Whether a null thumbnail key
     * survives in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cdn_ident")
        stringAdapter.toJson(writer, value_.cdnIdent)
        writer.name("cdn_ident_s")
        nullableStringAdapter.toJson(writer, value_.cdnIdentThumbnailSmall)
        writer.name("cdn_ident_m")
        nullableStringAdapter.toJson(writer, value_.cdnIdentThumbnailMedium)
        writer.name("cdn_ident_l")
        nullableStringAdapter.toJson(writer, value_.cdnIdentThumbnailLarge)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is the exact length: 21 characters for the prefix, 5 for Image and 1 for the
        // parenthesis.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Image").append(')')
        }
    }
}
