/*
 * Moshi model of one visible config entry, with enums for its unit and value type that map the
 * API's strings.
 */
package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One visible configuration value as the API sends it (v3/configs/visible). Unit and value type
 * are read through ConfigVisibleUnitAdapter and ConfigVisibleValueTypeAdapter.
 */
@Keep
data class ConfigVisibleDto(
    @Json(name = "id") val id: Int,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "trans_code") val transCode: String,
    @Json(name = "unit") val unit: ConfigVisibleUnit?,
    @Json(name = "is_public") val isPublic: Boolean = false,
    @Json(name = "value_type") val valueType: ConfigVisibleValueType?
) {
    enum class ConfigVisibleUnit(val jsonName: String) {
        KM("km"),
        MONEY("money"),
        AGE("age"),
        PERCENTAGE("percentage");

        companion object {
            /**
             * Uses an exact, case-sensitive match on jsonName. Any other string, such as "KM",
             * gives null, which the nullable unit field can hold.
             */
            fun fromJson(value: String): ConfigVisibleUnit? = values().firstOrNull { it.jsonName == value }
        }
    }

    enum class ConfigVisibleValueType(val jsonName: String) {
        NUMERIC("numeric"),
        STRING("string");

        companion object {
            /**
             * Uses the same lookup as the unit: an unknown string gives null.
             */
            fun fromJson(value: String): ConfigVisibleValueType? = values().firstOrNull { it.jsonName == value }
        }
    }
}
