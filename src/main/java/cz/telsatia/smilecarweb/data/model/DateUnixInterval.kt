/*
 * Pairs two required Long values, read from the JSON keys date_from and date_to, and carries them
 * through a Parcel as two longs.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DateUnixInterval(
		@Json(name = "date_from") val from: Long,
		@Json(name = "date_to") val to: Long
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * The write order, from then to, is the order createFromParcel reads them back in. Swapping
	 * either side swaps the two ends.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeLong(this@DateUnixInterval.from)
		writeLong(this@DateUnixInterval.to)
	}

	companion object CREATOR : Parcelable.Creator<DateUnixInterval> {
		override fun createFromParcel(parcel: Parcel): DateUnixInterval = with(parcel) {
			DateUnixInterval(readLong(), readLong())
		}

		override fun newArray(size: Int): Array<DateUnixInterval?> = arrayOfNulls(size)
	}
}
