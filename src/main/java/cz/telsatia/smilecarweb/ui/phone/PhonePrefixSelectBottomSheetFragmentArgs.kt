/*
 * Typed navigation arguments for the prefix picker, rebuilt from a Bundle by fromBundle; absent
 * keys fall back to defaults instead of failing.
 */
package cz.telsatia.smilecarweb.ui.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.CountryUI
import java.io.Serializable

data class PhonePrefixSelectBottomSheetFragmentArgs(

        val requestCode: Int,

        val selectedCountry: CountryUI?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhonePrefixSelectBottomSheetFragmentArgs {
            // The class loader is set so a Parcelable CountryUI can be unmarshalled with this
            // app's classes.
            bundle.classLoader = PhonePrefixSelectBottomSheetFragmentArgs::class.java.classLoader

            val requestCode: Int
            // A missing requestCode becomes 0.
            requestCode = if (bundle.containsKey("requestCode")) {
                bundle.getInt("requestCode")
            } else {
                0
            }

            val selectedCountry: CountryUI?
            if (bundle.containsKey("selectedCountry")) {
                // The check looks at CountryUI's class, not at the stored value. A type that is
                // neither Parcelable nor Serializable throws, and a present key holding null
                // yields null.
                if (Parcelable::class.java.isAssignableFrom(CountryUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(CountryUI::class.java)) {
                    selectedCountry = bundle.get("selectedCountry") as CountryUI?
                } else {
                    throw UnsupportedOperationException(CountryUI::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectedCountry = null
            }
            return PhonePrefixSelectBottomSheetFragmentArgs(requestCode, selectedCountry)
        }
    }
}
