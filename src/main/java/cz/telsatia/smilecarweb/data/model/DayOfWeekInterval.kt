/*
 * Pairs two required Long values, read from the JSON keys day_from and day_to, and writes them to
 * a Parcel as two longs.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DayOfWeekInterval(
		@Json(name = "day_from") val from: Long,
		@Json(name = "day_to") val to: Long
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * createFromParcel reads the longs back in this from-then-to order, so both sides must change
	 * together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeLong(this@DayOfWeekInterval.from)
		writeLong(this@DayOfWeekInterval.to)
	}

	companion object CREATOR : Parcelable.Creator<DayOfWeekInterval> {
		override fun createFromParcel(parcel: Parcel): DayOfWeekInterval = with(parcel) {
			DayOfWeekInterval(readLong(), readLong())
		}

		override fun newArray(size: Int): Array<DayOfWeekInterval?> = arrayOfNulls(size)
	}
}
