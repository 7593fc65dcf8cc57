/*
 * Models one search attribute as received in JSON (value, label, list_type) and lets it pass
 * through Parcels. Moshi maps JSON names through the @Json annotations, while the Parcel path
 * writes and reads three strings in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchAttributeDto(
    @Json(name = "value") val value: String,
    @Json(name = "label") val label: String,
    @Json(name = "list_type") val listType: Type
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAttributeDto> =
            object : Parcelable.Creator<SearchAttributeDto> {
                override fun createFromParcel(source: Parcel): SearchAttributeDto {
                    return SearchAttributeDto(
                        source.readString()!!,
                        source.readString()!!,
                        Type.valueOf(source.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SearchAttributeDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Each constant carries the string sent as list_type, and toString returns that string, so
     * NOT_SET prints as an empty string.
     */
    enum class Type(val value: String) {
        @Json(name = "type")
        BODY_TYPE("type"),

        @Json(name = "transmission")
        TRANSMISSION("transmission"),

        @Json(name = "fuel")
        FUEL("fuel"),

        @Json(name = "color")
        COLOR("color"),
        NOT_SET("");

        override fun toString(): String {
            return value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.value)
        dest.writeString(this.label)
        // Stores the constant name rather than toString, because valueOf in CREATOR needs the
        // name: TRANSMISSION is written as "TRANSMISSION", not "transmission".
        dest.writeString(this.listType.name)
    }
}
