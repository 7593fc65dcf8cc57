/*
 * Carries a user's profile fields, each mapped to a snake_case JSON key, and is Parcelable. Every
 * field is nullable and has a default, so an empty object still builds an instance.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Text fields default to empty strings, while locale, paymentVariable, birthplace,
 * vehicleOwnerRole and both Boolean flags default to null. Moshi's generated adapter applies these
 * defaults for absent keys. birthNumberFilled reads the birth_number_screen_visited key, and
 * birthNumberScreenSkipped reads skipped_screen.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UserData(
    @Json(name = "locale")
    val locale: String? = null,

    @Json(name = "forename")
    val forename: String? = "",

    @Json(name = "surname")
    val surname: String? = "",

    @Json(name = "phone")
    val phone: String? = "",

    @Json(name = "bank_account_number")
    val bankAccount: String? = "",

    @Json(name = "birthday")
    val birthday: String? = "",

    @Json(name = "birth_number")
    val birthNumber: String? = "",

    @Json(name = "birth_number_screen_visited")
    val birthNumberFilled: Boolean? = null,

    @Json(name = "sex")
    val sex: String? = "",

    @Json(name = "about_me")
    val aboutMe: String? = "",

    @Json(name = "payment_variable")
    val paymentVariable: String? = null,

    @Json(name = "vehicle_owner_role")
    val vehicleOwnerRole: VehicleOwnerRole? = null,

    @Json(name = "skipped_screen")
    val birthNumberScreenSkipped: Boolean? = null,

    @Json(name = "birthplace")
    val birthplace: String? = null

) : Parcelable
