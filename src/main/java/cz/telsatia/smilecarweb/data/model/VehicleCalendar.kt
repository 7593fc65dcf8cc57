/*
 * Holds a vehicle's booking calendar: disabled week-day intervals, exception and unavailable date
 * intervals, reserved dates, and optional minimum and maximum rental day counts. Moshi maps it
 * from snake_case JSON keys, and each property falls back to its declared default when its key is
 * absent. The class also travels between Android components as a Parcelable. The raw min/max
 * values stay nullable as received, while minDays and maxDays expose normalized limits.
 * writeToParcel and the Parcel constructor must keep one field order: four counted lists, then two
 * flagged nullable ints.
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
data class VehicleCalendar(
    @Json(name = "disabled_week_days")
    val disabledWeekDays: List<DayOfWeekInterval> = listOf(),
    @Json(name = "exception_dates")
    val exceptionDates: List<DateUnixInterval> = listOf(),
    @Json(name = "unavailable_dates")
    val unavailableDates: List<DateUnixInterval> = listOf(),
    @Json(name = "reservation_dates")
    val reservationDates: List<Date> = listOf(),
    @Json(name = "min_days")
    val minDaysInternal: Int? = 0,
    @Json(name = "max_days")
    val maxDaysInternal: Int? = Int.MAX_VALUE
) : Parcelable {

    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor
     * below.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCalendar> = object : Parcelable.Creator<VehicleCalendar> {
            override fun createFromParcel(parcel: Parcel) = VehicleCalendar(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VehicleCalendar>(size)
        }
    }

    /**
     * Null, zero or negative values mean no lower bound and come out as 0; for example -2 gives 0
     * and 3 gives 3.
     */
    val minDays: Int
        get() = if (minDaysInternal != null && minDaysInternal > 0) minDaysInternal else 0
    /**
     * Null, zero or negative values read as Int.MAX_VALUE, so a max_days of 0 yields an unbounded
     * limit rather than 0.
     */
    val maxDays: Int
        get() = if (maxDaysInternal != null && maxDaysInternal > 0) maxDaysInternal else Int.MAX_VALUE

    /**
     * Reads in exactly the order writeToParcel writes. Each list is a count followed by that many
     * items. Each nullable int is a 0/1 presence flag, followed by the value only when the flag is
     * nonzero.
     */
    constructor(source: Parcel) : this(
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
        },
        mutableListOf<DateUnixInterval>().also { list ->
            val size = source.readInt()
            repeat(size) {
                list.add(DateUnixInterval.CREATOR.createFromParcel(source))
            }
        },
        mutableListOf<Date>().also { list ->
            val size = source.readInt()
            repeat(size) {
                // Dates go through Java serialization, so each one is cast back from the
                // Serializable read here.
                list.add(source.readSerializable() as Date)
            }
        },
        if (source.readInt() == 0) null
        else source.readInt(),
        if (source.readInt() == 0) null
        else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(disabledWeekDays.size)
        disabledWeekDays.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(exceptionDates.size)
        exceptionDates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(unavailableDates.size)
        unavailableDates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(reservationDates.size)
        reservationDates.forEach {
            dest.writeSerializable(it)
        }
        // The presence flag comes first: 3 is written as 1 then 3, while null is a single 0 with
        // no value after it.
        if (minDaysInternal == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(minDaysInternal)
        }
        if (maxDaysInternal == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxDaysInternal)
        }
    }
}
