/*
 * Holds a required date range plus a message string, serialised under date_from, date_to and
 * message, and Parcelable for passing between Android components.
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
data class ProlongCreateRequest(
    @Json(name = "date_from")
    val dateFrom: Date,
    @Json(name = "date_to")
    val dateTo: Date,
    @Json(name = "message")
    val message: String
) : Parcelable
