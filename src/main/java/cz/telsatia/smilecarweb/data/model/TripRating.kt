/*
 * Trip rating read by Moshi and parcelled with both fields kept nullable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A rating given within a trip: the stars and an optional comment.
 */
@Keep
data class TripRating(
    @Json(name = "value") val value: Int?,
    @Json(name = "comment") val comment: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null star count survives the parcel.
        dest.writeValue(value)
        dest.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<TripRating> {
        /**
         * readValue gives back the tagged Integer or null, which is then cast to Int?.
         */
        override fun createFromParcel(parcel: Parcel) =
            TripRating(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

        override fun newArray(size: Int): Array<TripRating?> = arrayOfNulls(size)
    }
}
