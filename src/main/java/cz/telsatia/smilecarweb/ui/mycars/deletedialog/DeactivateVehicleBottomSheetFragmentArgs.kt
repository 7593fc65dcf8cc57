/*
 * Reads the deactivate sheet's required vehicleHashCode string out of a navigation bundle into a
 * typed holder. fromBundle rejects both a missing key and a null value with
 * IllegalArgumentException. So any instance produced through it holds a non-null string that the
 * view model can rely on.
 */
package cz.telsatia.smilecarweb.ui.mycars.deletedialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeactivateVehicleBottomSheetFragmentArgs(
  val vehicleHashCode: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeactivateVehicleBottomSheetFragmentArgs {
      // The class loader is set first so any values unparcelled from the bundle resolve through
      // this class's loader.
      bundle.classLoader = DeactivateVehicleBottomSheetFragmentArgs::class.java.classLoader
      val __vehicleHashCode : String?
      if (bundle.containsKey("vehicleHashCode")) {
        __vehicleHashCode = bundle.getString("vehicleHashCode")
        // Covers a key that is present but mapped to null, for example
        // putString("vehicleHashCode", null). Such input throws instead of creating an args
        // object.
        if (__vehicleHashCode == null) {
          throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
      }
      return DeactivateVehicleBottomSheetFragmentArgs(__vehicleHashCode)
    }
  }
}
