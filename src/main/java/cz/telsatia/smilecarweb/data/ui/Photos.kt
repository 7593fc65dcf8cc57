/*
 * Wraps a linked list of document items of a chosen type and parcels it by serializing the whole
 * list in one step. CREATOR rebuilds it with the element type widened to BaseDocumentType, because
 * the Parcel does not keep the generic type.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import java.util.LinkedList

data class Photos<T: BaseDocumentType>(val data: LinkedList<T>) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeSerializable(data)
	}

	@Suppress("UNCHECKED_CAST")
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Photos<*>> = object : Parcelable.Creator<Photos<*>> {
			override fun createFromParcel(parcel: Parcel): Photos<BaseDocumentType> {
				with(parcel) {
					return Photos((readSerializable() as LinkedList<BaseDocumentType>))
				}
			}

			override fun newArray(size: Int): Array<Photos<*>?> {
				return arrayOfNulls(size)
			}
		}
	}
}
