/*
 * Models one description entry for an additional service, either HTML text or a link whose content
 * packs "label|url". The text property turns the entry into a displayable CharSequence through
 * fromHtml, wrapping the label with the URL for links. Parceling writes the enum name and the
 * content, and CREATOR reads them back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.fromHtml
import app.util.wrapAsLink

@Keep
@JsonClass(generateAdapter = true)
data class AdditionalServiceProductDescription(
    @Json(name = "type") val type: AdditionalServiceProductDescriptionType,
    @Json(name = "content") val content: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by constant name, so renaming a constant makes valueOf throw for parcels written
        // with the old name.
        dest.writeString(type.name)
        dest.writeString(content)
    }

    internal val textFromLink: String
        get() {
            return content?.split("|")?.getOrNull(0) ?: ""
        }

    val urlLink: String?
        get() {
            // Without a "|" this is null; with "a|b|c" it is "b", and anything after the second
            // pipe is ignored.
            return content?.split("|")?.getOrNull(1)
        }

    val text: CharSequence
        get() {
            return when (type) {
                // TEXT renders the whole content, including any "|", as HTML.
                AdditionalServiceProductDescriptionType.TEXT -> content.orEmpty().fromHtml()
                AdditionalServiceProductDescriptionType.LINK -> {
                    val url = urlLink

                    // The label is wrapped with the URL and the result is parsed as HTML, which
                    // yields a clickable span.
                    val link = if (url != null) {
                        val wrappedLink = textFromLink.wrapAsLink(url)
                        // Convert the wrappedLink to Spanned text
                        wrappedLink.toString().fromHtml()
                    } else {
                        null
                    }

                    // Without a URL, only the text part is converted
                    link ?: textFromLink.fromHtml()
                }
            }
        }

    companion object CREATOR : Parcelable.Creator<AdditionalServiceProductDescription> {
        override fun createFromParcel(parcel: Parcel): AdditionalServiceProductDescription {
            return AdditionalServiceProductDescription(
                AdditionalServiceProductDescriptionType.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdditionalServiceProductDescription?> {
            return arrayOfNulls(size)
        }
    }
}
