/*
 * Holds a required date range as two Dates, serialised under JSON keys date_from and date_to and
 * passable between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ProlongCalculatePriceRequest(
    @Json(name = "date_from")
    val dateFrom: Date,
    @Json(name = "date_to")
    val dateTo: Date
) : Parcelable
