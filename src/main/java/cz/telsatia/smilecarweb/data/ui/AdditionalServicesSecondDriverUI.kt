/*
 * Holds the four second-driver text fields and parcels them as four strings in a fixed order,
 * which the private constructor reads back the same way.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import app.util.emptyString

data class AdditionalServicesSecondDriverUI(
    val firstName: String = emptyString(),
    val lastName: String = emptyString(),
    val dlNumber: String = emptyString(),
    val email: String = emptyString()
) : Parcelable {

    /**
     * True only when all four fields are non-empty; for example, a driver with no email gives
     * false.
     */
    fun isEditScreen(): Boolean = firstName.isNotEmpty() && lastName.isNotEmpty() && dlNumber.isNotEmpty() && email.isNotEmpty()

    /**
     * Null strings read from the parcel become empty strings, so no field ends up null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dlNumber)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalServicesSecondDriverUI> {
        override fun createFromParcel(parcel: Parcel) = AdditionalServicesSecondDriverUI(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AdditionalServicesSecondDriverUI>(size)
    }
}
