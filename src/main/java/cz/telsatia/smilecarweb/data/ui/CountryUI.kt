/*
 * Holds a country for a pickable list, with check and error flags, and sets the order countries
 * are shown in. compareTo puts countries found in Country.LIST first, in that list's order, and
 * sorts the rest after them by name. The Parcel constructor and writeToParcel must handle the five
 * fields in the same order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.Country
import java.text.Normalizer

data class CountryUI(
    val iso: String,
    val name: String,
    val phonePrefix: String,
    val isChecked: Boolean = false,
    val isError: Boolean = false
) : Comparable<CountryUI>, Parcelable {

    constructor(parcel: Parcel) : this(
        iso = parcel.readString()!!,
        name = parcel.readString()!!,
        phonePrefix = parcel.readString()!!,
        isChecked = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
    )

    /**
     * Declared in the body, so it is left out of equals, hashCode and the parcel; each instance
     * builds its own copy.
     */
    private val sortedCountries = Country.LIST.map { it.iso }

    override fun describeContents(): Int = 0

    override fun compareTo(other: CountryUI): Int {
        val containsThis = sortedCountries.contains(iso)
        val containsOther = sortedCountries.contains(other.iso)

        return when {
            containsThis.not() && containsOther.not() -> {
                // NFD splits an accented letter into its base letter plus a mark, so "Österreich"
                // sorts before "Polen" rather than after it.
                name.normalize().compareTo(other.name.normalize())
            }
            else -> {
                // An unlisted country gets Int.MAX_VALUE, so it always sorts after any listed one.
                val indexOfThis =
                    if (containsThis) sortedCountries.indexOf(iso) else Int.MAX_VALUE
                val indexOfOther =
                    if (containsOther) sortedCountries.indexOf(other.iso) else Int.MAX_VALUE
                indexOfThis.compareTo(indexOfOther)
            }
        }
    }

    private fun CharSequence.normalize() = Normalizer.normalize(this, Normalizer.Form.NFD)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryUI> {
            override fun createFromParcel(parcel: Parcel): CountryUI {
                return CountryUI(parcel)
            }

            override fun newArray(size: Int): Array<CountryUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iso)
        parcel.writeString(name)
        parcel.writeString(phonePrefix)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
    }
}
