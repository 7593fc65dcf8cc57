/*
 * Holds the data for one handover card in the trip feed, decoded from snake_case JSON keys by a
 * Moshi-generated adapter. It is Parcelable so a card can be passed between Android components,
 * and @Keep keeps the class and its members from being removed or renamed by code shrinking.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * With Moshi codegen, a missing key falls back to the Kotlin default (null photos, false
 * isProlongToBePaid). A missing or null value for tripHash, tripState or either non-null Boolean
 * throws JsonDataException instead.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class FeedCardHandover constructor(
    @Json(name = "trip_hash")
    val tripHash: String,

    @Json(name = "type_of_user")
    val userRole: UserRole?,

    @Json(name = "main_vehicle_photo")
    val vehiclePhoto: Document? = null,

    @Json(name = "vehicle_address")
    val address: Location?,

    @Json(name = "user_photo")
    val userPhoto: Document? = null,

    @Json(name = "user_name")
    val userName: String?,

    @Json(name = "phone_number")
    val phoneNumber: String?,

    @Json(name = "date_from")
    val tripFrom: LocalDateTime?,

    @Json(name = "date_to")
    val tripTo: LocalDateTime?,

    @Json(name = "user_rating")
    val userRating: RatingData?,

    @Json(name = "vehicle_hash")
    val vehicleHash: String?,

    @Json(name = "vehicle_name")
    val vehicleName: String?,

    @Json(name = "vehicle_spz")
    val licensePlate: String?,

    @Json(name = "vehicle_rating")
    val vehicleRating: RatingData?,

    @Json(name = "trip_state")
    val tripState: TripState,

    @Json(name = "handover_state")
    val handoverState: HandoverState?,

    @Json(name = "this_user_will_do_handover_review")
    val currentUserWillDoHandoverReview: Boolean,

    @Json(name = "this_user_started_handover")
    val handoverStartedByCurrentUser: Boolean,

    @Json(name = "handover_from")
    val handoverFrom: LocalDateTime?,

    @Json(name = "paid")
    val paid: Boolean?,

    @Json(name = "is_prolong_to_be_paid")
    val isProlongToBePaid: Boolean = false,
) : Parcelable
