/*
 * Holds two owner-tip flags read from check_calendar_availability and update_car_detail, each
 * false when its key is absent.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class MyVehicleOwnerTips(
    @Json(name = "check_calendar_availability")
    val availability: Boolean = false,

    @Json(name = "update_car_detail")
    val detail: Boolean = false,
) : Parcelable {
    /**
     * Computed on each access and not a constructor property, so it is not parceled.
     */
    val showTips: Boolean
        get() = availability || detail
}
