/*
 * Describes an order detail screen for insurance or additional services. An enum picks the screen
 * variant and its strings, and a list of products fills the screen. The object moves between
 * screens as a Parcelable: writeToParcel writes the variant name, then the item count, then each
 * product, and CREATOR reads them back in that same order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import cz.telsatia.smilecarweb.data.model.AdditionalServicesProduct
import cz.telsatia.smilecarweb.design.l10n.R

data class OrderServicesDetailData(
	val screenType: ScreenType,
	val items: List<AdditionalServicesProduct>
) : Parcelable {

    /**
     * Each variant maps to its own title, description and button text resources. These `when`
     * expressions are exhaustive, so a new constant will not compile until all three cover it.
     */
    enum class ScreenType {
        INSURANCE_OWN,
        INSURANCE_BASIC,
        SERVICES;

        @StringRes
        fun getTitle(): Int {
            return when (this) {
                INSURANCE_OWN -> R.string.booking_insurance_detail_own_title
                INSURANCE_BASIC -> R.string.booking_insurance_detail_basic_title
                SERVICES -> R.string.booking_services_detail_title
            }
        }

        @StringRes
        fun getDescription(): Int {
            return when (this) {
                INSURANCE_OWN -> R.string.booking_insurance_detail_own_description
                INSURANCE_BASIC -> R.string.booking_insurance_detail_basic_description
                SERVICES -> R.string.booking_services_detail_description
            }
        }

        @StringRes
        fun getButtonText(): Int {
            return when (this) {
                // Only the own-insurance variant gets a back label; the other two variants get
                // save labels.
                INSURANCE_OWN -> R.string.booking_insurance_detail_own_button_back
                INSURANCE_BASIC -> R.string.booking_insurance_detail_basic_button_save
                SERVICES -> R.string.booking_services_detail_button_save
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenType.name)

        // The size goes first because the reader can learn how many parcelables follow only from
        // this number. For an empty list, only the zero is written.
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderServicesDetailData> = object : Parcelable.Creator<OrderServicesDetailData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): OrderServicesDetailData {
                val screenType = ScreenType.valueOf(parcel.readString()!!)

                val count = parcel.readInt()
                // Products are collected as nullable because readParcelable returns a nullable
                // type. The list is cast to the non-null type when it is passed to the
                // constructor.
                val items = ArrayList<AdditionalServicesProduct?>(count)
                for (i in 0..<count) {
                    val item = parcel.readParcelable<AdditionalServicesProduct>(OrderServicesDetailData::class.java.classLoader)
                    items += item
                }

                return OrderServicesDetailData(
                    screenType = screenType,
                    items = items as List<AdditionalServicesProduct>,
                )
            }

            override fun newArray(size: Int): Array<OrderServicesDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
