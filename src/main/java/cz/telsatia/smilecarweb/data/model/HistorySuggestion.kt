/*
 * Holds a saved location search: its address, an optional date range, its coordinates and its
 * creation text. validFrom keeps dateFrom only if DateUtil.isInFuture accepts it and otherwise
 * uses the current time. validTo keeps dateTo under the same test and otherwise is null, so
 * isDateValid becomes false once dateTo fails that test. The parcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.DateUtil
import java.util.Date

@Keep
data class HistorySuggestion(
    val googleLocationAddress: String,
    val dateFrom: Date?,
    val dateTo: Date?,
    val longitude: Double,
    val latitude: Double,
    val createdAt: String
) : Parcelable {

    /**
     * Checks the derived validFrom and validTo, not the stored dateFrom and dateTo.
     */
    fun isDateValid(): Boolean =
        validTo != null && validFrom != null

    val validFrom: Date?
        get() = if (DateUtil.isInFuture(dateFrom)) dateFrom else Date()
    val validTo: Date?
        get() = if (DateUtil.isInFuture(dateTo)) dateTo else null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(googleLocationAddress)
        // writeSerializable accepts null, so a missing date round-trips as null.
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateTo)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<HistorySuggestion> {
        override fun createFromParcel(parcel: Parcel): HistorySuggestion {
            // Reads must follow writeToParcel's order exactly, since the two doubles and the two
            // dates are only told apart by position.
            return HistorySuggestion(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistorySuggestion?> {
            return arrayOfNulls(size)
        }
    }

}
