/*
 * Lists the chat message kinds; each constant's value string matches its JSON name. Parceling uses
 * the constant name instead.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class ChatMessageType(val value : String) : Parcelable {
    @Json(name="text") TEXT("text"),
    @Json(name="document") DOCUMENT("document");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageType> = Creator()

        /**
         * Matches on value, not the constant name: fromString("document") gives DOCUMENT, while
         * fromString("DOCUMENT") gives null.
         */
        fun fromString(value : String): ChatMessageType? {
            return ChatMessageType.values().firstOrNull {
                it.value == value
            }
        }
    }

    class Creator : Parcelable.Creator<ChatMessageType> {
        override fun createFromParcel(parcel: Parcel): ChatMessageType {
            // Reads back the constant name that writeToParcel wrote. valueOf throws for any string
            // that is not exactly a constant name, such as "text".
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatMessageType?> {
            return arrayOfNulls(size)
        }
    }
}
