/*
 * Holds an optional start and end Date, read from the JSON keys date_from and date_to and passed
 * between Android components as a Parcel.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class DateInterval(
        @Json(name = "date_from") val from: Date?,
        @Json(name = "date_to") val to: Date?
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * Each Date goes in as a Serializable, null included, and createFromParcel must read them back
	 * in this same from-then-to order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeSerializable(this@DateInterval.from)
		writeSerializable(this@DateInterval.to)
	}

	companion object CREATOR : Parcelable.Creator<DateInterval> {
		override fun createFromParcel(parcel: Parcel): DateInterval = with(parcel) {
			// The casts are to nullable Date, so a null written for either end comes back as null.
			DateInterval((readSerializable() as Date?), (readSerializable() as Date?))
		}

		override fun newArray(size: Int): Array<DateInterval?> = arrayOfNulls(size)
	}
}
