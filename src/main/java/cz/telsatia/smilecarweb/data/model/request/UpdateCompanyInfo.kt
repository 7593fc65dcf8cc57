/*
 * Request body of optional company details, each defaulting to null, which Moshi serializes under
 * snake_case keys and Android can pass between components as a Parcelable.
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
data class UpdateCompanyInfo(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "cin")
    val cin: String? = null,
    @Json(name = "vat")
    val vat: String? = null,
    @Json(name = "vat_payer")
    val vatPayer: Boolean? = null,
    @Json(name = "court_registration")
    val courtRegistration: String? = null
) : Parcelable
