/*
 * Moshi adapter that reads a JSON string into a ConfigVisibleUnit through that type's own fromJson
 * and writes it back as its @Json name.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto

class ConfigVisibleUnitAdapter {
    @FromJson
    fun fromJson(value: String): ConfigVisibleDto.ConfigVisibleUnit? =
        ConfigVisibleDto.ConfigVisibleUnit.fromJson(value)

    @ToJson
    fun toJson(value: ConfigVisibleDto.ConfigVisibleUnit) = value.jsonName
}
