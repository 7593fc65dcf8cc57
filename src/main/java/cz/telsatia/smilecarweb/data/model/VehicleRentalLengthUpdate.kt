/*
 * Holds an optional minimum and maximum rental length in days plus a description, and flattens
 * them into an Android Parcel. Each nullable Int is written as a presence flag, followed by the
 * value only when it is present, and then the string. Creator reads the fields back in exactly
 * that order, so both methods must change together.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.SerializeNulls

@Keep
data class VehicleRentalLengthUpdate(
    @Json(name = "min_days") @SerializeNulls val minDays: Int? = null,
    @Json(name = "max_days") @SerializeNulls val maxDays: Int? = null,
    @Json(name = "description") val description: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // For minDays 3 and maxDays null, this writes 1 and 3, then 0, then the description.
            if (minDays == null) writeInt(0).also {} else {
                writeInt(1); writeInt(minDays)
            }
            if (maxDays == null) writeInt(0).also {} else {
                writeInt(1); writeInt(maxDays)
            }
            writeString(description)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleRentalLengthUpdate> = Creator()
    }

    class Creator : Parcelable.Creator<VehicleRentalLengthUpdate> {
        override fun createFromParcel(source: Parcel) = with(source) {
            VehicleRentalLengthUpdate(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleRentalLengthUpdate?> =
            arrayOfNulls(size)
    }
}
