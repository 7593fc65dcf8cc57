/*
 * Parses the required galnoLix argument from a Bundle into a GalnoLixCommentFragmentArgs. It
 * throws IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when GalnoLixUI is neither Parcelable nor Serializable.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.comment

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

data class GalnoLixCommentFragmentArgs(
    val galnoLix: GalnoLixUI
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GalnoLixCommentFragmentArgs {
            // The loader is set first so the stored GalnoLixUI can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(GalnoLixCommentFragmentArgs::class.java.getClassLoader())
            val __galnoLix : GalnoLixUI?
            if (bundle.containsKey("galnoLix")) {
                // This test depends only on the GalnoLixUI type, so once the key is present it
                // either always passes or always throws.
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
                throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves __galnoLix null has thrown before this line, so the value
            // passed on is non-null.
            return GalnoLixCommentFragmentArgs(__galnoLix)
        }
    }
}
