/*
 * Parses this screen's navigation arguments from a Bundle into an immutable value. vehicleHashCode
 * is required and must be non-null, while showTips falls back to false when absent.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownercardetail

import androidx.navigation.NavArgs
import android.os.Bundle

data class OwnersCarDetailFragmentArgs(
  val vehicleHashCode: String,
  val showTips: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OwnersCarDetailFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // module's classes.
      bundle.classLoader = OwnersCarDetailFragmentArgs::class.java.classLoader
      val __vehicleHashCode : String?
      if (bundle.containsKey("vehicleHashCode")) {
        __vehicleHashCode = bundle.getString("vehicleHashCode")
        if (__vehicleHashCode == null) {
          throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
      }
      val __showTips : Boolean
      if (bundle.containsKey("showTips")) {
        __showTips = bundle.getBoolean("showTips")
      } else {
        __showTips = false
      }
      return OwnersCarDetailFragmentArgs(__vehicleHashCode, __showTips)
    }
  }
}
