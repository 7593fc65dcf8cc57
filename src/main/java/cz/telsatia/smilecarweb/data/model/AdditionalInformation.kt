/*
 * Holds optional contact and shipping details that Moshi maps from snake_case JSON keys and that
 * Android can pass between components in a Parcel. writeToParcel writes the four strings in
 * declaration order, then a presence flag and, only if present, the nested address. CREATOR reads
 * the fields back in exactly that order, so the two methods must change together.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdditionalInformation(
    @Json(name = "work_phone_number") val workPhoneNumber: String?,
    @Json(name = "shipping_given_name") val shippingGivenName: String?,
    @Json(name = "shipping_surname") val shippingSurname: String?,
    @Json(name = "shipping_phone") val shippingPhone: String?,
    @Json(name = "shipping_address") val shippingAddress: ShippingAddress?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(
            workPhoneNumber,
        )
        dest.writeString(
            shippingGivenName,
        )
        dest.writeString(
            shippingSurname,
        )
        dest.writeString(
            shippingPhone,
        )
        // The 0/1 marker lets the reader tell a missing address apart from address bytes, because
        // the nested object writes no null marker of its own.
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInformation> {
        override fun createFromParcel(parcel: Parcel): AdditionalInformation {
            // The positional arguments follow the write order; a 0 flag yields null and reads no
            // address bytes.
            return AdditionalInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AdditionalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
