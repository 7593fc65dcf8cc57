package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The consents asked for in one country, by category. Read and written by ConsentsJsonAdapter.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Consents(
    val countryCode: String,
    val categories: List<ConsentsCategories>
)
