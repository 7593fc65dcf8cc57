/*
 * Request body holding one required role string, serialized under the JSON key role and parcelable
 * between Android components.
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
data class UpdateUserRole(
    @Json(name = "role") val role: String
) : Parcelable
