/*
 * Holds one trip's details, decoded from snake_case JSON by a Moshi-generated adapter and made
 * Parcelable so it can be passed between Android components.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SearchDetail(

    @Json(name = "hash")
    val hashCode: String,

    @Json(name = "state")
    val state: TripState,

    @Json(name = "state_name")
    val stateName: String,

    @Json(name = "created")
    val created: Date,

    @Json(name = "date_from")
    val from: Date,

    @Json(name = "date_to")
    val to: Date,

    @Json(name = "trip_length")
    val tripLength: Int?,

    @Json(name = "confirm_to")
    val confirmTo: Date,

    @Json(name = "handover_from")
    val handoverFrom: Date?,

    @Json(name = "voucher_used")
    val voucherUsed: Boolean = false,

    @Json(name = "request_group")
    val requestGroup: Long?,

    @Json(name = "paid")
    val paid: Boolean?,

    @Json(name = "abort_message")
    val abortMessage: String?,

    @Json(name = "chat_id")
    val chatId: String?,

    @Json(name = "owner")
    val owner: Owner,

    @Json(name = "driver")
    val driver: Driver,

    @Json(name = "price")
    val price: Price,

    @Json(name = "price_total")
    val priceTotal: Price,

    @Json(name = "pricing")
    val pricing: Pricing,

    @Json(name = "insurances")
    val insurances: List<Insurance>,

    @Json(name = "vehicle")
    val vehicle: SearchDetailVehicle,

    @Json(name = "total_mileage")
    val totalMileage: Long = 0,

    @Json(name = "free_cancellation_time")
    val tripFreeCancellationTime: Date?
) : Parcelable
