/*
 * An ArrayList of MultipleChoicePickerItem that is also Parcelable, but it parcels only a single
 * integer; its Creator reads that integer back and returns a new, empty list.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

class MultipleChoicePickerItems : ArrayList<MultipleChoicePickerItem>(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<MultipleChoicePickerItems> {
        override fun createFromParcel(parcel: Parcel): MultipleChoicePickerItems {
            // Consumes the one integer written by writeToParcel, keeping the parcel's read
            // position in step.
            parcel.readInt()
            return MultipleChoicePickerItems()
        }

        override fun newArray(size: Int): Array<MultipleChoicePickerItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleChoicePickerItems> = Creator()
    }
}
