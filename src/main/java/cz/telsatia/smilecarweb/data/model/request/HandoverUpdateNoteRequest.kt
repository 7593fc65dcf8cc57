/*
 * Request body carrying one free-text note, written to JSON under the key note and parcelable
 * between Android components.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class HandoverUpdateNoteRequest(
    @Json(name = "note") val note: String
) : Parcelable
