/*
 * Models a vehicle for the home screen that is decoded from JSON and passed through Parcels. Price
 * and the optional Image each write themselves into the same parcel. Reading must therefore follow
 * the write order exactly: hash, name, price, an image marker, then the image.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeScreenVehicle(
    @Json(name = "hash") val hash: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Price,
    @Json(name = "main_image") val image: Image?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(hash)
        writeString(name)
        price.writeToParcel(parcel, flags)
        // A marker int comes before the image, with 1 meaning an Image follows and 0 meaning none.
        // Without the marker, the reader could not tell whether to call Image.CREATOR.
        if (image != null) {
            writeInt(1)
            image.writeToParcel(parcel, flags)
        } else writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenVehicle> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            HomeScreenVehicle(
                hash = readString()!!,
                name = readString()!!,
                price = Price.CREATOR.createFromParcel(parcel),
                image = when (readInt()) {
                    0 -> null
                    else -> Image.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<HomeScreenVehicle?> = arrayOfNulls(size)
    }
}
