/*
 * Describes an insurance offer with prices, type, flags and descriptions, read from JSON and
 * parceled between screens as an additional service product. Two list extensions split offers by
 * the nullable required flag.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.util.booleanOrFalse
import app.util.booleanOrTrue

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Insurance(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "pros_and_cons")
    val prosAndCons: List<InsuranceProsAndCons>?,
    @Json(name = "price")
    val price: Price,
    @Json(name ="price_per_day")
    val pricePerDay: Price?,
    @Json(name = "type")
    override val serviceType: String,
    @Json(name = "default")
    val default: Boolean?,
    @Json(name = "is_required")
    val required: Boolean?,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "description_list")
    override val descriptions: List<AdditionalServiceProductDescription>? = emptyList(),
    @Json(name = "recommended")
    val recommended: Boolean? = null,
    @Json(name = "description_short")
    override val descriptionShort: String?,
    override val isSelected: Boolean = false,
) : Parcelable, AdditionalServicesProduct {
    /**
     * info has no backing field and is recomputed from description on each access. It is left out
     * of both the parcel and the JSON.
     */
    val info: String
        get() = description
}

/**
 * required is nullable. booleanOrFalse in both filters sends a null to the bonus list.
 */
fun List<Insurance>.getBasicInsurances() = filter { it.required.booleanOrFalse }

/**
 * This filter is the exact complement of getBasicInsurances. Each insurance lands in exactly one
 * of the two results, and both keep the list order.
 */
fun List<Insurance>.getBonusInsurances() = filter { !it.required.booleanOrFalse }
