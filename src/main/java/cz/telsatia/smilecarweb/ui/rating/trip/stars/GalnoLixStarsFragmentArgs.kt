/*
 * Turns the fragment's arguments Bundle back into a typed object that holds one required, non-null
 * GalnoLixUI stored under the key "galnoLix". fromBundle either returns that object or throws, so
 * the fragment's view model receives a valid value or fails when it is first created.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.stars

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GalnoLixStarsFragmentArgs(
	val galnoLix: GalnoLixUI
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        fun fromBundle(bundle: Bundle): GalnoLixStarsFragmentArgs {
            // Lets the bundle unmarshal GalnoLixUI with the app's class loader instead of the
            // framework default.
            bundle.classLoader = GalnoLixStarsFragmentArgs::class.java.classLoader
            val __galnoLix : GalnoLixUI?
            if (bundle.containsKey("galnoLix")) {
                // This is a check on the class, made before any read: a GalnoLixUI that is neither
                // Parcelable nor Serializable is rejected even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
                    // The cast is to the nullable type, so a stored null passes here and is
                    // rejected below. A value of some other type under this key fails this cast
                    // with a ClassCastException.
                    __galnoLix = bundle.get("galnoLix") as GalnoLixUI?
                } else {
                    throw UnsupportedOperationException(GalnoLixUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected, since galnoLix is non-null.
                if (__galnoLix == null) {
                    throw IllegalArgumentException("Argument \"galnoLix\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
            }
            return GalnoLixStarsFragmentArgs(__galnoLix)
        }
    }
}
