/*
 * Carries a company's name, cin, vat, vatPayer flag and courtRegistration, mapped from snake_case
 * JSON keys by a Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back by position, not by name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Company(
    @Json(name = "name") val name: String? = "",
    @Json(name = "cin") val cin: String? = "",
    @Json(name = "vat") val vat: String? = "",
    @Json(name = "vat_payer") val vatPayer: Boolean? = false,
    @Json(name = "court_registration") val courtRegistration: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cin)
        parcel.writeString(vat)
        // The nullable Boolean is written as a presence marker and then its value: null writes 0,
        // true writes 1 then 1, and false writes 1 then 0.
        if (vatPayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (vatPayer) 1 else 0)
        }
        parcel.writeString(courtRegistration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery can find it as the
     * class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // The second readInt runs only when the marker is non-zero, so a null vatPayer uses up
            // exactly one int, matching what writeToParcel wrote.
            return Company(
                name = parcel.readString(),
                cin = parcel.readString(),
                vat = parcel.readString(),
                vatPayer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                courtRegistration = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
