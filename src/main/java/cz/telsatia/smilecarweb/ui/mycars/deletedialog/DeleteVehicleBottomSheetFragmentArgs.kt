/*
 * Parses the delete sheet's navigation bundle into a typed holder of the required vehicleHashCode
 * string. fromBundle throws IllegalArgumentException when the key is missing or maps to null.
 * Because of this, any instance returned from it always holds a non-null value.
 */
package cz.telsatia.smilecarweb.ui.mycars.deletedialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteVehicleBottomSheetFragmentArgs(
  val vehicleHashCode: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteVehicleBottomSheetFragmentArgs {
      // Assigns the class loader before reading, so unparcelled values resolve classes through
      // this class's loader.
      bundle.classLoader = DeleteVehicleBottomSheetFragmentArgs::class.java.classLoader
      val __vehicleHashCode : String?
      if (bundle.containsKey("vehicleHashCode")) {
        __vehicleHashCode = bundle.getString("vehicleHashCode")
        // A present key with a null value, such as one from putString("vehicleHashCode", null), is
        // treated as an error, not passed through.
        if (__vehicleHashCode == null) {
          throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
      }
      return DeleteVehicleBottomSheetFragmentArgs(__vehicleHashCode)
    }
  }
}
