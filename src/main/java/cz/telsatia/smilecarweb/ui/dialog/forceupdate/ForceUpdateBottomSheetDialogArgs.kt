/*
 * Holds the dialog's two navigation arguments and rebuilds them from a Bundle, rejecting any
 * bundle that lacks either key.
 */
package cz.telsatia.smilecarweb.ui.dialog.forceupdate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForceUpdateBottomSheetDialogArgs(
  val text: String,
  val allowSkip: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForceUpdateBottomSheetDialogArgs {
      // Makes the bundle unparcel its values with this class's class loader.
      bundle.classLoader = ForceUpdateBottomSheetDialogArgs::class.java.classLoader
      val __text : String?
      if (bundle.containsKey("text")) {
        __text = bundle.getString("text")
        // A key that is present but holds a null or non-String value also fails.
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      val __allowSkip : Boolean
      // Unlike text, a present allowSkip can never be null, because getBoolean returns a
      // primitive.
      if (bundle.containsKey("allowSkip")) {
        __allowSkip = bundle.getBoolean("allowSkip")
      } else {
        throw IllegalArgumentException("Required argument \"allowSkip\" is missing and does not have an android:defaultValue")
      }
      return ForceUpdateBottomSheetDialogArgs(__text, __allowSkip)
    }
  }
}
