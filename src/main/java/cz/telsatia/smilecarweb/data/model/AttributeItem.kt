/*
 * Describes one attribute, with translation code, label and value type required. The JSON key
 * value_type fills the property value, and the list type, unit and description code default to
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
data class AttributeItem(
    @Json(name = "trans_code") val transCode: String,
    @Json(name = "label") val label: String,
    @Json(name = "value_type") val value: String,
    @Json(name = "list_type") val listType: String? = null,
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "description_trans_code") val descriptionTransCode: String? = null
) : Parcelable
