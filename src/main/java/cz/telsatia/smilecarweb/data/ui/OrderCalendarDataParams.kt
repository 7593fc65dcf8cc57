/*
 * Carries the inputs for an order calendar screen between Android components by writing them into
 * a Parcel and rebuilding them through CREATOR. Only the usage type is required. The vehicle and
 * trip hashes, the date range and the search criteria are optional, and a null value comes back as
 * null. writeToParcel and createFromParcel must handle the fields in the same order, so adding a
 * field means changing both.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import org.joda.time.DateTime

data class OrderCalendarDataParams(
	val calendarType: UsageType,
	val vehicleHash: String? = null,
	val tripHash: String? = null,
	val from: DateTime? = null,
	val to: DateTime? = null,
	val searchCriteria: SearchCriteria? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written as its name so that createFromParcel can restore it with valueOf.
        // The `!!` on that read holds because this string is never null.
        parcel.writeString(calendarType.name)
        parcel.writeString(vehicleHash)
        parcel.writeString(tripHash)
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        parcel.writeParcelable(searchCriteria, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCalendarDataParams> = object : Parcelable.Creator<OrderCalendarDataParams> {
            override fun createFromParcel(parcel: Parcel): OrderCalendarDataParams {
                return OrderCalendarDataParams(
                    calendarType = UsageType.valueOf(parcel.readString()!!),
                    vehicleHash = parcel.readString(),
                    tripHash = parcel.readString(),
                    from = parcel.readSerializable() as DateTime?,
                    to = parcel.readSerializable() as DateTime?,
                    searchCriteria = parcel.readParcelable(OrderCalendarDataParams::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<OrderCalendarDataParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
