/*
 * Has the same fields as CountryItem but encodes the currency through Parcel.writeParcelable
 * instead of a presence flag. Because the two byte layouts differ, a parcel written by one of the
 * classes cannot be read by the other's creator.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CountryItemDao(
	val isoCode: String,
	val name: String? = null,
	val phonePrefix: String? = null,
	val acceptLanguageDefault: String? = null,
	val currency: CurrencyItem? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.isoCode)
		dest.writeString(this.name)
		dest.writeString(this.phonePrefix)
		dest.writeString(this.acceptLanguageDefault)
		// writeParcelable records the concrete class name before the object's data, and it handles
		// a null currency on its own.
		dest.writeParcelable(this.currency, flags)
	}

	companion object {
		@Suppress("unused") @JvmField val CREATOR: Parcelable.Creator<CountryItemDao> = Creator()
	}

	class Creator : Parcelable.Creator<CountryItemDao> {
		override fun createFromParcel(parcel: Parcel): CountryItemDao {
			return CountryItemDao(
				isoCode = parcel.readString()!!,
				name = parcel.readString(),
				phonePrefix = parcel.readString(),
				acceptLanguageDefault = parcel.readString(),
				currency = parcel.readParcelable(CountryItemDao::class.java.classLoader)
			)
		}

		override fun newArray(size: Int): Array<CountryItemDao?> = arrayOfNulls(size)
	}

}
