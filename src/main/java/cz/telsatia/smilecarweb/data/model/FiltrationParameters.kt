/*
 * Holds a filtration response with its currency, filter entries and total item count. Moshi reads
 * it through the JSON names, and hand-written code moves it through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: currency, list size, each entry, then total.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FiltrationParameters(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "filtration_parameters")
    val filtrationParameters: List<FiltrationParameter?>,
    @Json(name = "total_items")
    val total: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(currency)
            // The size goes first so the reader knows how many entries follow. Null entries are
            // written too, so positions survive: a three-item list with one null writes size 3 and
            // three entries.
            writeInt(filtrationParameters.size)
            filtrationParameters.forEach { writeParcelable(it, flags) }
            writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltrationParameters> {
        override fun createFromParcel(parcel: Parcel): FiltrationParameters {
            val currency = parcel.readString()
            val size = parcel.readInt()
            val filtrationParameters = ArrayList<FiltrationParameter?>(size)
            for (i in 0 until size) {
                // This class's loader resolves whichever concrete FiltrationParameter type each
                // stored entry was written as.
                filtrationParameters.add(parcel.readParcelable(FiltrationParameters::class.java.classLoader))
            }
            val total = parcel.readInt()
            // A null currency in the parcel throws NullPointerException here instead of producing
            // an object.
            return FiltrationParameters(currency!!, filtrationParameters, total)
        }

        override fun newArray(size: Int): Array<FiltrationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
