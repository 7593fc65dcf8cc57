/*
 * Holds a label and a list of manufacturers as one filtration parameter's data, and whether the
 * user sees that parameter depends on that list.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data výrobců vozů.
 *
 * @property label název
 * @property manufacturers výrobci
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ManufacturerData constructor(
    @Json(name = "label") val label: String,
    @Json(name = "manufacturers") val manufacturers: List<ManufacturerItem>
) : FiltrationParameterData, Parcelable {

    /**
     * An empty list hides the parameter, and one or more items show it.
     */
    override val visibleForUser: Boolean
        get() = manufacturers.isNotEmpty()

}
