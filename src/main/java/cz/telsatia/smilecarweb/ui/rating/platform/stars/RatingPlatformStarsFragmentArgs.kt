package cz.telsatia.smilecarweb.ui.rating.platform.stars

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RatingPlatformStarsFragmentArgs(
  val galnoLix: GalnoLixUI
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object FACTORY {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RatingPlatformStarsFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal GalnoLixUI.
      bundle.setClassLoader(RatingPlatformStarsFragmentArgs::class.java.classLoader)
      val __galnoLix : GalnoLixUI?
      if (bundle.containsKey("galnoLix")) {
        // This checks the declared type, not the stored value. It throws only if GalnoLixUI is
        // neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java) ||
            Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          __galnoLix = bundle.get("galnoLix") as GalnoLixUI?
        } else {
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null fails the same way as a missing key.
        if (__galnoLix == null) {
          throw IllegalArgumentException("Argument \"galnoLix\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galnoLix\" is missing and does not have an android:defaultValue")
      }
      return RatingPlatformStarsFragmentArgs(__galnoLix)
    }
  }
}
