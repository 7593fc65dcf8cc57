/*
 * Reads the password-reset screen's navigation arguments from a Bundle into a typed value that
 * holds the validation token.
 */
package cz.telsatia.smilecarweb.ui.login.passwordreset

import androidx.navigation.NavArgs
import android.os.Bundle

data class PasswordResetFragmentArgs(
  val validationToken: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordResetFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = PasswordResetFragmentArgs::class.java.classLoader
      val __validationToken : String?
      if (bundle.containsKey("validationToken")) {
        __validationToken = bundle.getString("validationToken")
        if (__validationToken == null) {
          throw IllegalArgumentException("Argument \"validationToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"validationToken\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetFragmentArgs(__validationToken)
    }
  }
}
