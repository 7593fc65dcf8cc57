/*
 * Holds one titled group of consent items with an optional footer, which Moshi reads from the JSON
 * key "note". The class can also be passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order: title, item count,
 * each item, then footer.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true)
data class ConsentsCategories(
	@Json(name = "title") val title: String? = null,
	@Json(name = "consents") val consents: List<ConsentItem>,
	@Json(name = "note") val footer: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order written here is the only framing in the parcel. Adding or moving a field without
	 * changing createFromParcel the same way shifts every later read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.title)
		dest.writeInt(this.consents.size)
		for (consent in this.consents) {
			// Each item is written inline with no type tag, so reading back depends on
			// ConsentItem.CREATOR consuming exactly what this call wrote.
			consent.writeToParcel(dest, flags)
		}
		dest.writeString(this.footer)
	}

	companion object {
		@Suppress("unused") @JvmField val CREATOR: Parcelable.Creator<ConsentsCategories> = Creator()
	}

	class Creator : Parcelable.Creator<ConsentsCategories> {

		override fun createFromParcel(source: Parcel): ConsentsCategories {
			val title: String? = source.readString()

			// count is written before the items, so exactly count items are read before the
			// footer.
			val count = source.readInt()
			// The list is presized from the stored count. A count of 0 gives an empty list, not
			// null.
			val list = ArrayList<ConsentItem>(count)
			for (i in 0 until count) {
				list.add(ConsentItem.CREATOR.createFromParcel(source))
			}

			val footer = source.readString()

			return ConsentsCategories(
					title = title,
					consents = list,
					footer = footer
			)
		}

		override fun newArray(size: Int): Array<ConsentsCategories?> = arrayOfNulls(size)
	}
}
