/*
 * Reads the trip-detail screen arguments back out of a Bundle, such as the one
 * NavigateToTripDetail writes. hashCode must be present and non-null, while isOwner falls back to
 * false when its key is absent.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import androidx.navigation.NavArgs
import android.os.Bundle

public data class TripDetailFragmentArgs(
  public val hashCode: String,
  public val isOwner: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TripDetailFragmentArgs {
      bundle.classLoader = TripDetailFragmentArgs::class.java.classLoader
      val __hashCode : String?
      if (bundle.containsKey("hashCode")) {
        __hashCode = bundle.getString("hashCode")
        // A key that is present but holds null fails with its own message, separate from a missing
        // key, and both cases throw IllegalArgumentException.
        if(__hashCode == null){
          throw IllegalArgumentException("Argument \"hashCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hashCode\" is missing and does not have an android:defaultValue")
      }
      val __isOwner : Boolean
      if (bundle.containsKey("isOwner")) {
        __isOwner = bundle.getBoolean("isOwner")
      } else {
        __isOwner = false
      }
      return TripDetailFragmentArgs(__hashCode, __isOwner)
    }
  }
}
