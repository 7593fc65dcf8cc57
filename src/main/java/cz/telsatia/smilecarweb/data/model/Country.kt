/*
 * Lists the supported countries, each with an ISO code, and makes them Parcelable. A parcel stores
 * the constant's name rather than iso, so renaming a constant breaks reading parcels written
 * earlier.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class Country(val iso: String) : Parcelable {
	CZECH("CZ"),
	SLOVAKIA("SK")
	;

	companion object {

		val DEFAULT = CZECH
		val LIST = values().toList()

		@Suppress("unused") @JvmField val CREATOR: Parcelable.Creator<Country> = Creator()
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

	class Creator : Parcelable.Creator<Country> {
		// valueOf throws if the stored name matches no constant, and the !! throws if the string
		// read back is null.
		override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

		override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
	}
}
