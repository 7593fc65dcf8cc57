/*
 * Describes a country with optional display and locale data plus an optional currency, as a
 * hand-written Parcelable. Each of the four strings is written in turn. The currency follows as an
 * int flag, where 0 means absent and 1 means present, and its own fields come only when the flag
 * is 1.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CountryItem(
	val isoCode: String,
	val name: String? = null,
	val phonePrefix: String? = null,
	val acceptLanguageDefault: String? = null,
	val currency: CurrencyItem? = null
) : Parcelable {

	companion object {
		@Suppress("unused") @JvmField val CREATOR: Parcelable.Creator<CountryItem> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.isoCode)
		dest.writeString(this.name)
		dest.writeString(this.phonePrefix)
		dest.writeString(this.acceptLanguageDefault)
		// The flag is needed because the currency is written inline with no null marker of its
		// own, so the reader needs this int to know whether currency bytes follow.
		if(this.currency == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			this.currency.writeToParcel(dest, flags)
		}
	}

	class Creator : Parcelable.Creator<CountryItem> {
		override fun createFromParcel(parcel: Parcel)
				= CountryItem(
					isoCode = parcel.readString()!!,
					name = parcel.readString(),
					phonePrefix = parcel.readString(),
					acceptLanguageDefault = parcel.readString(),
					currency = if(parcel.readInt() == 0)
							null
						else
							parcelableCreator<CurrencyItem>().createFromParcel(parcel)
				)

		override fun newArray(size: Int): Array<CountryItem?> = arrayOfNulls(size)
	}
}
