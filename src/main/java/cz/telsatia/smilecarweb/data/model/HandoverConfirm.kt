/*
 * Holds an optional note, read and written by Moshi under the "note" key and parcelable. The note
 * stays null when the key is absent.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class HandoverConfirm(
    @Json(name = "note") val note: String? = null,
) : Parcelable
