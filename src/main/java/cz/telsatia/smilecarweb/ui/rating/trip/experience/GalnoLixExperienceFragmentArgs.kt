/*
 * Reads the screen's one required navigation argument, a GalnoLixUI stored under "galnoLix", from
 * a Bundle. fromBundle checks that the key exists, that GalnoLixUI can be parceled or serialized,
 * and that the value is non-null, and throws otherwise. The fragment hands the result to its view
 * model.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.experience

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

data class GalnoLixExperienceFragmentArgs(
    val galnoLix: GalnoLixUI,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalnoLixExperienceFragmentArgs {
            // Sets the class loader so GalnoLixUI can be rebuilt from the bundle.
            bundle.classLoader = GalnoLixExperienceFragmentArgs::class.java.classLoader
            val __galnoLix : GalnoLixUI?
            if (bundle.containsKey("galnoLix")) {
                // This check depends only on the class, so it gives the same outcome on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    __galnoLix = bundle.get("galnoLix") as GalnoLixUI?
                } else {
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__galnoLix == null) {
                    throw IllegalArgumentException("Argument \"galnoLix\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key stored with null throw different
                // IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
            }
            return GalnoLixExperienceFragmentArgs(__galnoLix)
        }
    }
}
