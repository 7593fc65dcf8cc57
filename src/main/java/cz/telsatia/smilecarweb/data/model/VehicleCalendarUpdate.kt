/*
 * Holds three lists of intervals: unavailable dates, unavailable days of the week and exception
 * dates. Moshi maps it with the keys by_date and by_day_of_week, which differ from the keys
 * VehicleCalendar reads for similar data. Unlike VehicleCalendar, none of the properties declares
 * a default. It is also Parcelable, and writeToParcel and the Parcel constructor share one field
 * order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleCalendarUpdate(
    @Json(name = "by_date")
    val unavailableDates: List<DateUnixInterval>,
    @Json(name = "by_day_of_week")
    val unavailableDayOfWeek: List<DayOfWeekInterval>,
    @Json(name = "exception_dates")
    val exceptionDates: List<DateUnixInterval>
) : Parcelable {

    /**
     * Android recreates instances through this creator, which delegates to the Parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCalendarUpdate> =
            object : Parcelable.Creator<VehicleCalendarUpdate> {
                override fun createFromParcel(parcel: Parcel) = VehicleCalendarUpdate(parcel)
                override fun newArray(size: Int) = arrayOfNulls<VehicleCalendarUpdate>(size)
            }
    }

    /**
     * Each list is read as a count, then that many items, in the order unavailableDates,
     * unavailableDayOfWeek, exceptionDates. This must match writeToParcel, or items would be
     * decoded with the wrong creator.
     */
    constructor(source: Parcel) : this(
        mutableListOf<DateUnixInterval>().also { list ->
            val size = source.readInt()
            repeat(size) {
                list.add(DateUnixInterval.CREATOR.createFromParcel(source))
            }
        },
        mutableListOf<DayOfWeekInterval>().also { list ->
            val size = source.readInt()
            repeat(size) {
                list.add(DayOfWeekInterval.CREATOR.createFromParcel(source))
            }
        },
        mutableListOf<DateUnixInterval>().also { list ->
            val size = source.readInt()
            repeat(size) {
                list.add(DateUnixInterval.CREATOR.createFromParcel(source))
            }
        }
    )

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The day-of-week list is written second here but first in VehicleCalendar, so parcels of the
     * two classes cannot be read as each other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(unavailableDates.size)
        unavailableDates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(unavailableDayOfWeek.size)
        unavailableDayOfWeek.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(exceptionDates.size)
        exceptionDates.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
