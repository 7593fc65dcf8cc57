/*
 * Holds the parameters for creating an order: a vehicle hash code, a date range and optional
 * extras such as insurance products, a sale code, a reward flag and extra services or equipment.
 * Moshi reads and writes it as JSON under the snake_case keys given in the annotations. Android
 * passes it between components as a Parcel, using a format laid out by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: each list is stored as a
 * count followed by its elements, and each nullable Boolean or list is preceded by a presence
 * flag. Adding or reordering a property means changing both methods together.
 */
package cz.telsatia.smilecarweb.data.model.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Keeping the class through code shrinking matters because the JSON adapter looks up this class's
 * default-arguments constructor by reflection.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderCreateParams(
    @Json(name = "hash_code")
    val vehicleHashCode: String,
    @Json(name = "date_from")
    val from: Date,

    @Json(name = "date_to")
    val to: Date,

    @Json(name = "insurance_products")
    val services: List<Int> = emptyList(),

    @Json(name = "init_message")
    val message: String = "",

    @Json(name = "payment_method_nonce")
    val cardNonce: String = "",

    @Json(name = "sale_code")
    val saleCode: String? = null,

    @Json(name = "use_reward")
    val useReward: Boolean? = null,

    @Json(name = "device_data")
    val deviceData: String? = null,

    @Json(name = "additional_services")
    val additionalServices: List<AdditionalServicesRequest>? = null,

    @Json(name = "additional_equipment")
    val rentableEquipment: List<BookingRentableEquipmentRequest>? = null

) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks for
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderCreateParams> {
        override fun createFromParcel(parcel: Parcel): OrderCreateParams {
            // Arguments are positional and follow both the constructor order and the write order,
            // so the non-null strings can use !! only because writeToParcel never stores null for
            // them.
            return OrderCreateParams(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt().let {
                    // The first int is the element count, so a count of 0 yields an empty list,
                    // and a count of 2 followed by 3 and 7 yields [3, 7].
                    MutableList(it) { parcel.readInt() }},
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let{
                    // A presence flag of 0 means null; otherwise the next int decides, where any
                    // nonzero value becomes true.
                    when (it) {
                        0 -> null
                        else -> parcel.readInt() != 0 }
                },
                parcel.readString(),
                parcel.readInt().let{
                    when (it) {
                        0 -> null
                        else -> MutableList(parcel.readInt()){_ -> parcelableCreator<AdditionalServicesRequest>().createFromParcel(parcel) }
                    }
                },
                parcel.readInt().let{
                    when (it) {
                        0 -> null
                        else -> MutableList(parcel.readInt()){_ -> BookingRentableEquipmentRequest.CREATOR.createFromParcel(parcel)  }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderCreateParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleHashCode)
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        // writeInt returns Unit, so also simply runs the element writes after the count; services
        // [3, 7] writes 2, 3, 7.
        parcel.writeInt(services.size)
            .also { services.forEach(parcel::writeInt) }
        parcel.writeString(message)
        parcel.writeString(cardNonce)
        // writeString accepts null and readString gives it back, so nullable strings need no
        // presence flag.
        parcel.writeString(saleCode)
        when (useReward) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1) /* isPresent */
                // A null useReward writes only 0; false writes 1 then 0, and true writes 1 then 1.
                parcel.writeInt(if (useReward) 1 else 0)
            }
        }
        parcel.writeString(deviceData)

        when (additionalServices) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1) /* isPresent */
                // Each element writes itself after the count, using the same flags that this
                // method received.
                parcel.writeInt(additionalServices.size)
                    .also {
                        additionalServices.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
            }
        }
        when (rentableEquipment) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1) /* isPresent */
                parcel.writeInt(rentableEquipment.size)
                    .also {
                        rentableEquipment.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
            }
        }
    }
}
