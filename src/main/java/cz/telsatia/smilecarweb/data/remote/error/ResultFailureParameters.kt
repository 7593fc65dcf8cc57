/*
 * Holds the optional trans_code and message of a failed result, both null by default, for Moshi
 * parsing and passing as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.remote.error

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ResultFailureParameters(
    @Json(name = "trans_code")
    val transCode: String? = null,

    @Json(name = "message")
    val message: String? = null
) : Parcelable
