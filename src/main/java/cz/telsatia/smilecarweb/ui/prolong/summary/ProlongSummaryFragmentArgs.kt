/*
 * Reads the summary screen's single required argument, prolongData, out of a navigation Bundle,
 * and ProlongSummaryFragment hands the result to its view model. fromBundle throws when the key is
 * absent, when it holds null, or when the type can be neither parcelled nor serialized.
 */
package cz.telsatia.smilecarweb.ui.prolong.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.ProlongDataUI
import java.io.Serializable

data class ProlongSummaryFragmentArgs(
  val prolongData: ProlongDataUI
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProlongSummaryFragmentArgs {
      // The class loader is set first so that the stored object can be unmarshalled with the app's
      // classes.
      bundle.setClassLoader(ProlongSummaryFragmentArgs::class.java.classLoader)
      val __prolongData : ProlongDataUI?
      if (bundle.containsKey("prolongData")) {
        if (Parcelable::class.java.isAssignableFrom(ProlongDataUI::class.java) ||
            Serializable::class.java.isAssignableFrom(ProlongDataUI::class.java)) {
          // bundle.get returns whatever is stored under the key, so a value of some other type
          // makes this cast throw ClassCastException.
          __prolongData = bundle.get("prolongData") as ProlongDataUI?
        } else {
          throw UnsupportedOperationException(ProlongDataUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__prolongData == null) {
          throw IllegalArgumentException("Argument \"prolongData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prolongData\" is missing and does not have an android:defaultValue")
      }
      return ProlongSummaryFragmentArgs(__prolongData)
    }
  }
}
