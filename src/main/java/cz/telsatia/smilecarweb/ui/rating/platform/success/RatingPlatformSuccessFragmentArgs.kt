/*
 * Holds the one required navigation argument, galnoLix, and rebuilds it from a Bundle. It throws
 * instead of returning when the key is absent, when the stored value is null, or when GalnoLixUI
 * is neither Parcelable nor Serializable.
 */
package cz.telsatia.smilecarweb.ui.rating.platform.success

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

data class RatingPlatformSuccessFragmentArgs(
    val galnoLix: GalnoLixUI
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RatingPlatformSuccessFragmentArgs {
            // The class loader is set before reading so the stored GalnoLixUI value can be
            // unmarshalled.
            bundle.setClassLoader(RatingPlatformSuccessFragmentArgs::class.java.getClassLoader())
            val __galnoLix : GalnoLixUI?
            if (bundle.containsKey("galnoLix")) {
                // The check is on the GalnoLixUI class itself, not on the stored value, so its
                // outcome is the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected just below.
                    __galnoLix = bundle.get("galnoLix") as GalnoLixUI?
                } else {
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__galnoLix == null) {
                    throw IllegalArgumentException("Argument \"galnoLix\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
            }
            return RatingPlatformSuccessFragmentArgs(__galnoLix)
        }
    }
}
