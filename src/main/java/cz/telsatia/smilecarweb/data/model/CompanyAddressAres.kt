/*
 * Holds one company record read from JSON with snake_case keys that Moshi maps to these
 * properties, and can travel through an Android Parcel; every property is nullable and defaults to
 * null.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyAddressAres(
    @Json(name = "country_code")
    val countryCode: String?=null,

    @Json(name = "city")
    val city: String?=null,
    
    @Json(name = "street")
    val street: String?=null,
    
    @Json(name = "building_number")
    val buildingNumber: String?=null,
    
    @Json(name = "zip")
    val zip: String?=null,

    @Json(name = "name")
    val name: String?=null,

    @Json(name = "in")
    val cin: String?=null,

    @Json(name = "vin")
    val vin: String?=null,

    @Json(name = "vat")
    val vatPayer: Boolean?=null
): Parcelable {
    /**
     * Keeps only the five address parts, passed by position so buildingNumber fills
     * CompanyAddress's house-number slot; name, cin, vin and vatPayer are dropped.
     */
    fun toCompanyAddress()= CompanyAddress(countryCode, city, street,buildingNumber, zip)
}
