/*
 * Describes one filter parameter whose data is an AttributeData, supplying the type, label, data
 * and order that FiltrationParameter requires, and can be passed between components as a
 * Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttributeFiltrationParameter(
    @Json(name = "type") override val type: String,
    @Json(name = "label") override val label: String,
    @Json(name = "data") override val data: AttributeData,
    @Json(name = "order") override val order: Int
) : FiltrationParameter, Parcelable
