package cz.telsatia.smilecarweb.ui.rating.trip.success

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

public data class GalnoLixSuccessFragmentArgs(
  @get:JvmName("screenTypePlatform")
  public val screenTypePlatform: Boolean,
  @get:JvmName("galnoLix")
  public val galnoLix: GalnoLixUI
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GalnoLixSuccessFragmentArgs {
      // The class loader is set before any value is read, so that a GalnoLixUI can be
      // unmarshalled from the bundle.
      bundle.classLoader = GalnoLixSuccessFragmentArgs::class.java.classLoader
      val __screenTypePlatform : Boolean
      // Both arguments are required and have no default. A missing key throws
      // IllegalArgumentException.
      if (bundle.containsKey("screenTypePlatform")) {
        __screenTypePlatform = bundle.getBoolean("screenTypePlatform")
      } else {
        throw IllegalArgumentException("Required argument \"screenTypePlatform\" is missing and does not have an android:defaultValue")
      }
      val __galnoLix : GalnoLixUI?
      if (bundle.containsKey("galnoLix")) {
        // This type check runs at runtime. A GalnoLixUI that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java) ||
            Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          __galnoLix = bundle.get("galnoLix") as GalnoLixUI?
        } else {
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, because galnoLix is non-null.
        if (__galnoLix == null) {
          throw IllegalArgumentException("Argument \"galnoLix\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
      }
      return GalnoLixSuccessFragmentArgs(__screenTypePlatform, __galnoLix)
    }
  }
}
