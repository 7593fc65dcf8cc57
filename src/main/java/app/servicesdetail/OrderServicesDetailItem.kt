/*
 * Describes one row of the order services detail screen (display texts, selection flags, quantity
 * and the backing product) and makes it Parcelable by hand. writeToParcel lays the fields out in a
 * fixed sequence, and the nested creator reads them back in exactly that sequence. CREATOR exposes
 * that creator to the platform.
 */
package app.servicesdetail

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import cz.telsatia.smilecarweb.data.model.AdditionalServicesProduct

data class OrderServicesDetailItem(
	val title: CharSequence,
	val price: CharSequence? = null,
	val subTitle: CharSequence? = null,
	val subTitlePrice: CharSequence? = null,
	val description: CharSequence? = null,
	val descriptionItems: List<Parcelable>? = null,
	val checked: Boolean = false,
	val recommended: Boolean = false,
	val productType: String,
	val product: AdditionalServicesProduct,
	val allowMultiple: Boolean = false,
	val selectedQuantity: String = ""
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * This write order is the parcel format. Adding, removing or reordering a write without the
	 * matching read in createFromParcel shifts every later field.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		TextUtils.writeToParcel(title, dest, flags)
		TextUtils.writeToParcel(price, dest, flags)
		TextUtils.writeToParcel(subTitle, dest, flags)
		TextUtils.writeToParcel(subTitlePrice, dest, flags)
		TextUtils.writeToParcel(description, dest, flags)
		// A leading 0 or 1 marks null versus present, so null and empty lists stay distinct after
		// a round trip. A present list of two is written as 1, 2, then both items.
		if (descriptionItems == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(descriptionItems.size)
			for (index in descriptionItems.indices) {
				dest.writeParcelable(descriptionItems[index], flags)
			}
		}
		dest.writeInt(if (checked) 1 else 0)
		dest.writeInt(if (recommended) 1 else 0)
		dest.writeString(productType)
		dest.writeParcelable(product, flags)
		dest.writeInt(if (allowMultiple) 1 else 0)
		dest.writeString(selectedQuantity)
	}

	class OrderServicesDetailItemCreator : Parcelable.Creator<OrderServicesDetailItem> {
		/**
		 * Reads fields in write order. readParcelable uses this class's loader to resolve the
		 * product and description item classes.
		 */
		override fun createFromParcel(source: Parcel) = OrderServicesDetailItem(
			title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
			price = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
			subTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
			subTitlePrice = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
			description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
			descriptionItems = if (source.readInt() == 0) null else {
				val initSize = source.readInt()
				MutableList(initSize) { source.readParcelable<Parcelable>(OrderServicesDetailItem::class.java.classLoader)!! }
			},
			checked = source.readInt() != 0,
			recommended = source.readInt() != 0,
			productType = source.readString()!!,
			product = source.readParcelable(OrderServicesDetailItem::class.java.classLoader)!!,
			allowMultiple = source.readInt() != 0,
			selectedQuantity = source.readString()!!
		)


		override fun newArray(size: Int) = arrayOfNulls<OrderServicesDetailItem>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderServicesDetailItem> = OrderServicesDetailItemCreator()
	}
}
