/*
 * Defines the three supported currencies with CZK as the default. Each value is Parcelable by
 * writing its constant name, and helpers fall back to the default or parse text.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class Currency : Parcelable {
    CZK,
    PLN,
    EUR;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        val DEFAULT = CZK

        @JvmField
        val CREATOR = object : Parcelable.Creator<Currency> {
            // Reverses writeToParcel through valueOf; a null or unknown string throws.
            override fun createFromParcel(parcel: Parcel) = Currency.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Currency>(size)
        }
    }
}

fun Currency?.orDefault(): Currency = this ?: Currency.DEFAULT

/**
 * Blank input gives null. Other input is matched without regard to case, so "eur" gives EUR and
 * "usd" gives null.
 */
@Suppress("SpellCheckingInspection")
fun String.toCurrency(): Currency? =
    if (this.isBlank()) null
	else Currency.values().toList().firstOrNull { it.name.equals(this, ignoreCase = true) }
