/*
 * Holds the filter ranges, step sizes and option lists decoded from JSON by the Moshi-generated
 * adapter, and carries them between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel form one hand-written format whose field order must match exactly. Each nullable
 * step and the tags list is preceded by an Int flag, and each list by its element count.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FiltrationParams(
        @Json(name = "average_price_per_day_extreme_min") val pricePerDayMin: Float,
        @Json(name = "average_price_per_day_extreme_max") val pricePerDayMax: Float,
        @Json(name = "price_per_day_step") val pricePerDayStep: Float? = null,
        @Json(name = "registration_date_extreme_max") val registrationMax: Float,
        @Json(name = "registration_date_extreme_min") val registrationMin: Float,
        @Json(name = "registration_date_extreme_step") val registrationStep: Int? = null,
        @Json(name = "mileage_price_over_limit_extreme_max") val mileageMax: Float,
        @Json(name = "mileage_price_over_limit_extreme_min") val mileageMin: Float,
        @Json(name = "price_per_extra_km_over_limit_step") val mileageStep: Float? = null,
        @Json(name = "equipment") val equipment: List<Equipment>,
        @Json(name = "manufacturers") val manufacturers: List<Manufacturer>,
        @Json(name = "tags") val tags: List<Tag>?
): Parcelable {
    /**
     * Reads in the exact order writeToParcel writes, including registrationMax before
     * registrationMin. A flag of 0 means null and consumes no value. A count of 0 gives the empty
     * range 1..0, so an empty list reads nothing further. Manufacturer's creator is looked up
     * through kotlinx.parcelize rather than a CREATOR field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            if(parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            if(parcel.readInt() == 0) null else parcel.readFloat(),
            mutableListOf<Equipment>().apply { (1..parcel.readInt()).forEach { _ ->  add(Equipment.CREATOR.createFromParcel(parcel)) } },
            mutableListOf<Manufacturer>().apply { (1..parcel.readInt()).forEach { _ ->  add(parcelableCreator<Manufacturer>().createFromParcel(parcel)) } },
            if(parcel.readInt() == 0) null else mutableListOf<Tag>().apply { (1..parcel.readInt()).forEach { _ ->  add(Tag.CREATOR.createFromParcel(parcel)) } }
    )

    /**
     * Any reordering or added field here must be mirrored in the Parcel constructor, or every
     * later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(pricePerDayMin)
        parcel.writeFloat(pricePerDayMax)
        pricePerDayStep?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeFloat(registrationMax)
        parcel.writeFloat(registrationMin)
        registrationStep?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeFloat(mileageMax)
        parcel.writeFloat(mileageMin)
        mileageStep?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(equipment.size)
        equipment.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(manufacturers.size)
        manufacturers.forEach { it.writeToParcel(parcel, flags) }
        // Tags carry both a presence flag and a size. Null writes just 0, while two tags write 1,
        // 2 and then both payloads, so an empty list stays distinct from null.
        tags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { tag -> tag.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FiltrationParams> {
        override fun createFromParcel(parcel: Parcel): FiltrationParams {
            return FiltrationParams(parcel)
        }

        override fun newArray(size: Int): Array<FiltrationParams?> {
            return arrayOfNulls(size)
        }
    }
}
