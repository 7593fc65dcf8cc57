/*
 * Request body for changing a password: a token sent as JSON key hash, plus the new password and
 * its confirmation, all required non-null strings.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PasswordChangeRequest(
    @Json(name = "hash")
    val validationToken: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_confirm")
    val passwordConfirm: String
) : Parcelable
