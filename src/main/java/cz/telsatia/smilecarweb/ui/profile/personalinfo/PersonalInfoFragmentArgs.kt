/*
 * Holds two boolean navigation flags for the personal-info screen and converts them to and from a
 * Bundle under fixed string keys. toBundle and fromBundle must use the same key names for the
 * flags to survive a round trip.
 */
package cz.telsatia.smilecarweb.ui.profile.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalInfoFragmentArgs(
    val requestFocusDriverLicense: Boolean = false,
    val requestFocusBirthplace: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("requestFocusDriverLicense", requestFocusDriverLicense)
        result.putBoolean("requestFocusBirthplace", requestFocusBirthplace)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
            // Sets the class loader before any read. A missing key yields false, so an empty
            // bundle gives both flags false.
            bundle.setClassLoader(PersonalInfoFragmentArgs::class.java.classLoader)
            val requestFocusDriverLicense: Boolean =
                if (bundle.containsKey("requestFocusDriverLicense")) bundle.getBoolean("requestFocusDriverLicense")
                else false
            val requestFocusBirthplace: Boolean =
                if (bundle.containsKey("requestFocusBirthplace")) bundle.getBoolean("requestFocusBirthplace")
                else false
            return PersonalInfoFragmentArgs(requestFocusDriverLicense, requestFocusBirthplace)
        }
    }
}
