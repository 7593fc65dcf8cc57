/*
 * Pairs a benefit with a mutable availability flag that can be changed after construction,
 * separate from the benefit's own nullable vehicle_value.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class MyVehicleBenefitItemWithAvailability(
    val benefit: MyVehicleBenefit,
    var isAvailable: Boolean,
): Parcelable
