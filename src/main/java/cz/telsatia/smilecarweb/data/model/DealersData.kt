/*
 * Wraps the dealer list from the JSON key dealers as filter data, which is visible to the user
 * only when the list holds at least one dealer.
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
data class DealersData(
    @Json(name = "dealers") val dealers: List<DealerItem>
) : FiltrationParameterData, Parcelable {

    override val visibleForUser: Boolean
        get() = dealers.isNotEmpty()
}
