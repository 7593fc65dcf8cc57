/*
 * Reads the price detail screen's two required arguments back out of a navigation Bundle and turns
 * them into a typed value, failing fast when either one is absent or invalid. fromBundle checks
 * the boolean first and then the payment object, and it builds the result only when both checks
 * pass. Its keys must match the ones that ProlongSummaryDirections writes.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI
import java.io.Serializable

data class ProlongPricingDetailFragmentArgs(
  val isPayButtonEnabled: Boolean,
  val paymentInfo: ProlongPricingDetailDataUI
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProlongPricingDetailFragmentArgs {
      // The class loader is set before any read so that the stored payment object can be
      // unmarshalled with the app's own classes.
      bundle.setClassLoader(ProlongPricingDetailFragmentArgs::class.java.classLoader)
      val __isPayButtonEnabled : Boolean
      if (bundle.containsKey("isPayButtonEnabled")) {
        __isPayButtonEnabled = bundle.getBoolean("isPayButtonEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"isPayButtonEnabled\" is missing and does not have an android:defaultValue")
      }
      val __paymentInfo : ProlongPricingDetailDataUI?
      if (bundle.containsKey("paymentInfo")) {
        // The check runs on the declared class, not on the stored value, so a type that is neither
        // parcelable nor serializable throws even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProlongPricingDetailDataUI::class.java) ||
            Serializable::class.java.isAssignableFrom(ProlongPricingDetailDataUI::class.java)) {
          __paymentInfo = bundle.get("paymentInfo") as ProlongPricingDetailDataUI?
        } else {
          throw UnsupportedOperationException(ProlongPricingDetailDataUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null gets its own error, separate from the error for a
        // missing key.
        if (__paymentInfo == null) {
          throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
      }
      return ProlongPricingDetailFragmentArgs(__isPayButtonEnabled, __paymentInfo)
    }
  }
}
