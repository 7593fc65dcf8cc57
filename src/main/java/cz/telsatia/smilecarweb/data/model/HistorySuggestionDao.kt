/*
 * Holds the same six fields as HistorySuggestion, without its date handling, and parcels them in
 * constructor order. That order is the address string, two serialized dates that may be null,
 * longitude, latitude, and the creation string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class HistorySuggestionDao(
    val googleLocationAddress: String,
    val dateFrom: Date?,
    val dateTo: Date?,
    val longitude: Double,
    val latitude: Double,
    val createdAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(googleLocationAddress)
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateTo)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<HistorySuggestionDao> {
        override fun createFromParcel(parcel: Parcel): HistorySuggestionDao {
            // The !! on both strings throws if the parcel holds null where a non-null String is
            // expected.
            return HistorySuggestionDao(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistorySuggestionDao?> {
            return arrayOfNulls(size)
        }
    }
}
