/*
 * Request body with a required, non-null email address, sent as "email" and Parcelable.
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
data class UpdateEmail(
    @Json(name = "email")
    val email: String
) : Parcelable
