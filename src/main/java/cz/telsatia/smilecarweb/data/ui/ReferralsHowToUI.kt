/*
 * Wraps a Country so it can be passed as a Parcelable. Its single field is written and read with
 * the class loader of this class.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.Country

data class ReferralsHowToUI(val country: Country) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(country, flags)
    }

    class Creator : Parcelable.Creator<ReferralsHowToUI> {
        override fun createFromParcel(parcel: Parcel): ReferralsHowToUI {
            // The !! throws if no country was stored. Creating the object needs a non-null
            // Country.
            val country = parcel.readParcelable<Country>(ReferralsHowToUI::class.java.classLoader)!!
            return ReferralsHowToUI(country)
        }

        override fun newArray(size: Int): Array<ReferralsHowToUI?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralsHowToUI> = Creator()
    }
}
