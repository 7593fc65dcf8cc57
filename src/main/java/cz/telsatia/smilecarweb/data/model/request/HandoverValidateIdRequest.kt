/*
 * Request body carrying a validation number string, held in Kotlin as validationIdNumber but sent
 * as the JSON key validation_number.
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
data class HandoverValidateIdRequest(
    @Json(name = "validation_number") val validationIdNumber: String
) : Parcelable
