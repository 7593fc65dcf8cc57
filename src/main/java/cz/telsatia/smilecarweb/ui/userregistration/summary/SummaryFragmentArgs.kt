/*
 * Reads the single required argument sumsubResult, a SumSubEvent.FlowFinished, back out of a
 * navigation Bundle.
 */
package cz.telsatia.smilecarweb.ui.userregistration.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent
import java.io.Serializable

public data class SummaryFragmentArgs(
  public val sumsubResult: SumSubEvent.FlowFinished,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
      // The class loader is set so that a Parcelable or Serializable value can be read back with
      // this app's classes.
      bundle.setClassLoader(SummaryFragmentArgs::class.java.classLoader)
      val __sumsubResult : SumSubEvent.FlowFinished?
      if (bundle.containsKey("sumsubResult")) {
        // The check is on the declared type, not on the stored value; if that type is neither
        // Parcelable nor Serializable, reading fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SumSubEvent.FlowFinished::class.java) ||
            Serializable::class.java.isAssignableFrom(SumSubEvent.FlowFinished::class.java)) {
          __sumsubResult = bundle.get("sumsubResult") as SumSubEvent.FlowFinished?
        } else {
          throw UnsupportedOperationException("${SumSubEvent.FlowFinished::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, and both cases
        // throw IllegalArgumentException.
        if (__sumsubResult == null) {
          throw IllegalArgumentException("Argument \"sumsubResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sumsubResult\" is missing and does not have an android:defaultValue")
      }
      return SummaryFragmentArgs(__sumsubResult)
    }
  }
}
