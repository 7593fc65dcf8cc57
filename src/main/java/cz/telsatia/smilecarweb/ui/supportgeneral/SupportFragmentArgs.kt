/*
 * Reads the support screen's navigation arguments from a Bundle. An absent screenType falls back
 * to GENERAL, and a stored null is rejected with IllegalArgumentException. A type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException.
 */
package cz.telsatia.smilecarweb.ui.supportgeneral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

public data class SupportFragmentArgs(
  public val screenType: SupportScreenType
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SupportFragmentArgs {
      // The class loader is set first so the bundle can unmarshal the stored SupportScreenType
      // value.
      bundle.classLoader = SupportFragmentArgs::class.java.classLoader
      val __screenType : SupportScreenType?
      if (bundle.containsKey("screenType")) {
        // The check looks at the declared type, not the stored value; an enum type passes because
        // Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          __screenType = bundle.get("screenType") as SupportScreenType?
          if (__screenType == null) {
            throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SupportScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __screenType = SupportScreenType.GENERAL
      }
      return SupportFragmentArgs(__screenType)
    }
  }
}
