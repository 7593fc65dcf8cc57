/*
 * Holds a vehicle's hash, state, name, prices, image, mileage, rating and tags. It is read from
 * JSON through its generated Moshi adapter and passed between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order. Each nullable
 * field is preceded by an int flag (0 for null, 1 for present), and the tag list is preceded by
 * its size, so a change on one side needs the same change on the other.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.orZero

@JsonClass(generateAdapter = true)
@Keep
data class FavoriteVehicle(
    @Json(name = "hash") val hash: String,
    @Json(name = "state") val state: VehicleState?,
    @Json(name = "name") val name: String = "",
    @Json(name = "price_per_day") val pricePerDay: Price?,
    @Json(name = "main_image") val image: Image? = null,
    @Json(name = "mileage") val mileage: Float?,
    @Json(name = "extra_km_price") val extraKmPrice: Price?,
    @Json(name = "rating_average_float") val ratingValue: Float? = null,
    @Json(name = "ratings_count") val ratingsCount: Int? = null,
    @Json(name = "tags") val tags: List<Tag> = emptyList(),
) : Parcelable {
    /**
     * True only for a count above zero; a null count is first passed through orZero.
     */
    val hasRating: Boolean
        get() = ratingsCount.orZero() > 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteVehicle> = object : Parcelable.Creator<FavoriteVehicle> {
            override fun createFromParcel(parcel: Parcel): FavoriteVehicle {
                // Reads in writeToParcel's order; for a nullable field a leading int of 0 means
                // null and any other value means the value follows. hash and name are always
                // written as non-null strings, so their reads expect a value.
                return FavoriteVehicle(
                    hash = parcel.readString()!!,
                    state = if (parcel.readInt() == 0) null else VehicleState.CREATOR.createFromParcel(parcel),
                    name = parcel.readString()!!,
                    pricePerDay = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    mileage = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    extraKmPrice = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    ratingValue = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    ratingsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tags = MutableList(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<FavoriteVehicle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0: no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order, with an int flag before each nullable one. For
     * example, a null state followed by a price writes the hash, 0, the name, then 1 and the
     * price's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(hash)
            if (state == null) {
                writeInt(0)
            } else {
                writeInt(1)
                state.writeToParcel(this, flags)
            }
            writeString(name)
            if (pricePerDay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pricePerDay.writeToParcel(this, flags)
            }
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(this, flags)
            }
            if (mileage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(mileage)
            }
            if (extraKmPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extraKmPrice.writeToParcel(this, flags)
            }
            if (ratingValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(ratingValue)
            }
            if (ratingsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingsCount)
            }
            // The size comes first so createFromParcel knows how many Tag entries to read back.
            writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
