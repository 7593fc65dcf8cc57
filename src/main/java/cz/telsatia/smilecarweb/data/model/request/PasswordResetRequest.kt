package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

// Password reset request
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PasswordResetRequest(
  @Json(name = "username")
  val email: String
) : Parcelable
