/*
 * Request body holding one required reason string, serialized by Moshi's generated adapter and
 * Parcelable between Android components.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class VehicleDeleteDeactivateRequest(
    @Json(name = "reason")
    val reason: String
) : Parcelable
