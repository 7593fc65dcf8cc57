/*
 * Holds a vehicle choice read from JSON keys vehicle_id and display_name. It can be parceled and
 * offered in a multiple-choice picker through id and name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class InfoEkspertModel(
    @Json(name = "vehicle_id")
    val vehicleId: String,
    @Json(name = "display_name")
    override val name: String
) : Parcelable, MultipleChoicePickerItem {

    /**
     * The picker id is the vehicleId itself, so equal vehicle ids give equal picker ids.
     */
    override val id: String
        get() = vehicleId
}
