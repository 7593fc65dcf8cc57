package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parametr filtrace podle výrobce.
 */
@Suppress("PROVIDED_RUNTIME_TOO_LOW")
@Keep
@Parcelize
data class ManufacturerFiltrationParameter constructor(
    @Json(name = "type") override val type: String,
    @Json(name = "label") override val label: String,
    @Json(name = "data") override val data: ManufacturerData,
    @Json(name = "order") override val order: Int
) : FiltrationParameter
