/*
 * Ties the dealer filter's type, label and display order to its dealer list; it names JSON keys
 * but requests no dedicated adapter.
 */
package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DealersFiltrationParameter(
    @Json(name = "type") override val type: String,
    @Json(name = "label") override val label: String,
    @Json(name = "data") override val data: DealersData,
    @Json(name = "order") override val order: Int
) : FiltrationParameter
