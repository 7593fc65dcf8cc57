/*
 * Moshi adapter that turns a JSON string into a ConfigVisibleValueType through that type's
 * fromJson and writes it out as the constant's @Json name.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto

class ConfigVisibleValueTypeAdapter {
    @FromJson
    fun fromJson(value: String): ConfigVisibleDto.ConfigVisibleValueType? =
        ConfigVisibleDto.ConfigVisibleValueType.fromJson(value)

    @ToJson
    fun toJson(value: ConfigVisibleDto.ConfigVisibleValueType) = value.jsonName
}
