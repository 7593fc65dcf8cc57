/*
 * Wraps an additional service with a checked flag for a checkbox list and makes the pair
 * parcelable by writing the service first, then the flag as 1 or 0.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.AdditionalServices

data class AdditionalServicesCheckboxUI(
    val additionalServices: AdditionalServices,
    val checked: Boolean = false
) : Parcelable {

    /**
     * Yields an empty string when the service has no price.
     */
    fun priceFormatted(context: Context): String = additionalServices.price?.toFormattedPrice(context.resources) ?: ""

    /**
     * Reads in the same order that writeToParcel writes; a null service in the parcel throws here.
     */
    private constructor(parcel: Parcel) : this(parcel.readParcelable(AdditionalServicesCheckboxUI::class.java.classLoader)!!, parcel.readInt() != 0)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(additionalServices, flags)
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalServicesCheckboxUI> {
        override fun createFromParcel(parcel: Parcel) = AdditionalServicesCheckboxUI(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AdditionalServicesCheckboxUI>(size)
    }
}
