/*
 * Wraps a ConsentItem with its display title, optional description, and mutable checked and error
 * flags for a consent row, and makes it Parcelable. The text goes through TextUtils, so styled
 * CharSequence spans survive parcelling. The Creator must read back in the write order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import cz.telsatia.smilecarweb.data.model.ConsentItem

data class ConsentItemUI(val consent: ConsentItem,
                         val title: CharSequence,
                         val description: CharSequence?,
                         var checked: Boolean = false,
                         var error: Boolean = false) : Parcelable {

    class Creator : Parcelable.Creator<ConsentItemUI> {
        override fun createFromParcel(parcel: Parcel): ConsentItemUI =
                ConsentItemUI(parcel.readParcelable<ConsentItem>(ConsentItemUI::class.java.classLoader)!!,
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ConsentItemUI?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentItemUI> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(consent, flags)
        TextUtils.writeToParcel(title, parcel, flags)
        // TextUtils writes a null description as well, and CHAR_SEQUENCE_CREATOR returns null for
        // it on read.
        TextUtils.writeToParcel(description, parcel, flags)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (error) 1 else 0)
    }
}
