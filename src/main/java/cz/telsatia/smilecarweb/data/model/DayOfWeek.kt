/*
 * Lists the seven weekdays Monday first, each with an order from 0 to 6 and a capitalized English
 * JSON name. The values pass through a Parcel by constant name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class DayOfWeek(val order: Int) : Parcelable {

	@Json(name = "Monday")      MONDAY(0),
	@Json(name = "Tuesday")     TUESDAY(1),
	@Json(name = "Wednesday")   WEDNESDAY(2),
	@Json(name = "Thursday")    THURSDAY(3),
	@Json(name = "Friday")      FRIDAY(4),
	@Json(name = "Saturday")    SATURDAY(5),
	@Json(name = "Sunday")      SUNDAY(6);

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// Writes the constant name, so MONDAY goes in as "MONDAY" and valueOf turns it back.
		// Renaming a constant breaks the reading of any parcel written with the old name.
		dest.writeString(name)
	}

	companion object CREATOR : Parcelable.Creator<DayOfWeek> {
		/**
		 * This throws if the string read is null or matches no constant.
		 */
		override fun createFromParcel(parcel: Parcel): DayOfWeek = DayOfWeek.valueOf(parcel.readString()!!)
		override fun newArray(size: Int): Array<DayOfWeek?> = arrayOfNulls(size)
	}
}
