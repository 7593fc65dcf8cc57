/*
 * Moshi adapter that maps JSON strings to java.util.Date and back through DateUtil's ISO parse and
 * format helpers.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date
import app.util.DateUtil

class DateAdapter {
    @FromJson
    fun fromJson(value: String) = DateUtil.parseIsoDate(value)

    @ToJson
    fun toJson(value: Date) = DateUtil.formatIsoDate(value)
}
