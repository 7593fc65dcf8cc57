/*
 * Parses the verification screen's navigation Bundle into its one required argument, vehicleHash.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.verification

import android.os.Bundle
import androidx.navigation.NavArgs

public data class VerificationFragmentArgs(
  public val vehicleHash: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
      bundle.setClassLoader(VerificationFragmentArgs::class.java.classLoader)
      // The key must be present and hold a non-null string. An absent key and a stored null each
      // throw IllegalArgumentException with its own message, so the returned args never hold null.
      val __vehicleHash : String?
      if (bundle.containsKey("vehicleHash")) {
        __vehicleHash = bundle.getString("vehicleHash")
        if (__vehicleHash == null) {
          throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
      }
      return VerificationFragmentArgs(__vehicleHash)
    }
  }
}
