/*
 * Holds one pros-and-cons entry of an insurance: a text and whether it counts as positive. It is
 * read from JSON and passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InsuranceProsAndCons(
    @Json(name = "description") val description: String,
    @Json(name = "positive") val positive: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(this.description)
        // positive is stored as 1 or 0 and read back with any non-zero value meaning true;
        // createFromParcel must read the fields in this same order.
        dest.writeInt((if (this.positive) 1 else 0))
    }

    class Creator : Parcelable.Creator<InsuranceProsAndCons> {
        override fun createFromParcel(parcel: Parcel) =
            InsuranceProsAndCons(
                description = parcel.readString()!!,
                positive = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<InsuranceProsAndCons?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceProsAndCons> = Creator()
    }
}
