/*
 * Carries a vehicle description as a request body that Moshi turns into JSON under the wire names
 * given by @Json, and that Android can pass between components as a Parcelable. The Parcel
 * constructor and writeToParcel form a pair: both walk the fields in the same fixed order, and the
 * reader trusts that order completely. CREATOR is the entry point the framework uses to rebuild an
 * instance through that constructor. Only the model is required; every other property may be null.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InfoEkspertRequest(
    @Json(name = "model") val vehicleModel: Int,
    @Json(name = "production_year") val productionYear: String?,
    @Json(name = "engine_size") val engineSize: Int?,
    @Json(name = "engine_power") val enginePower: Int?,
    @Json(name = "doors") val doors: Int?,
    @Json(name = "seats") val seats: Int?,
    @Json(name = "fuel") val fuel: String?,
    @Json(name = "transmission") val transmission: String?,
    @Json(name = "body_type") val bodyType: String?,
    @Json(name = "trim_style") val trimStyle: String?,

) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Writes in exactly the order the Parcel constructor reads: the model, the year, the four
     * flagged Ints, then the four strings. Reordering either side shifts every later value. For
     * example, engineSize = null and enginePower = 150 write 0, then 1 and 150.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicleModel)
        parcel.writeString(productionYear)
        // When the flag is 0 no value follows, so the reader's takeIf yields null and it does not
        // consume another Int.
        if (engineSize == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(engineSize)
        }
        if (enginePower == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enginePower)
        }
        if (doors == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(doors)
        }
        if (seats == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seats)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString hands the
        // null back.
        parcel.writeString(fuel)
        parcel.writeString(transmission)
        parcel.writeString(bodyType)
        parcel.writeString(trimStyle)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field the
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<InfoEkspertRequest> {
        override fun createFromParcel(parcel: Parcel): InfoEkspertRequest {
            return InfoEkspertRequest(parcel)
        }

        override fun newArray(size: Int): Array<InfoEkspertRequest?> {
            return arrayOfNulls(size)
        }
    }
}
