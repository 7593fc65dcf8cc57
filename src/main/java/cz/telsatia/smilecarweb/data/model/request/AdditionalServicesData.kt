/*
 * Payload variants for an additional service, closed to this sealed hierarchy. CO2 carries no
 * fields, while SecondDriver holds four strings and can report whether all of them are filled.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
sealed class AdditionalServicesData : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    @Keep
    class CO2 : AdditionalServicesData()

    @JsonClass(generateAdapter = true)
    @Parcelize
    @Keep
    data class SecondDriver(
        @Json(name = "first_name") val firstName: String,
        @Json(name = "last_name") val lastName: String,
        @Json(name = "dl_number") val dlNumber: String,
        @Json(name = "email") val email: String
    ) : AdditionalServicesData() {
        /**
         * Yields a leading space, a bullet and both names; for example, A and B give " • A B".
         */
        val fullNameWithDivider: CharSequence
            get() = " \u2022 $firstName $lastName"

        /**
         * Only emptiness is checked, so values made only of whitespace still count as filled.
         */
        fun isFilled(): Boolean {
            return firstName.isNotEmpty() && lastName.isNotEmpty() && dlNumber.isNotEmpty() && email.isNotEmpty()
        }
    }

}
