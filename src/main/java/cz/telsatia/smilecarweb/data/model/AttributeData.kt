/*
 * Wraps the list of AttributeItem entries for one filter parameter, read from the attributes key.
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
data class AttributeData(
    @Json(name = "attributes") val attributes: List<AttributeItem>
) : FiltrationParameterData, Parcelable {
    /**
     * Visible only when the list holds at least one item.
     */
    override val visibleForUser: Boolean
        get() = attributes.isNotEmpty()
}
