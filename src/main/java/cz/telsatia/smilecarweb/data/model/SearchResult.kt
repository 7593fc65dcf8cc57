/*
 * Maps one page of a trip search response through Moshi, with paging counts, links, trips and
 * filter options, and is Parcelable so it can travel in a Bundle.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.Enveloped
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchResult(
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "_links") val links: Links,
    @Json(name = "_embedded") @Enveloped(block = "items") val items: List<TripDetail>,
    @Json(name = "filtration_parameters") val filtrationParameters: FiltrationParams
) : Parcelable
