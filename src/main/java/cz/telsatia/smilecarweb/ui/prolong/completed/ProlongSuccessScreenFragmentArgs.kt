/*
 * Turns the fragment's Bundle into a typed holder with a non-null tripDetail, throwing instead of
 * returning a partial object.
 */
package cz.telsatia.smilecarweb.ui.prolong.completed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.TripDetail
import java.io.Serializable

data class ProlongSuccessScreenFragmentArgs(
  val tripDetail: TripDetail
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProlongSuccessScreenFragmentArgs {
      // Setting the class loader lets the bundle rebuild TripDetail, which is one of the app's own
      // classes.
      bundle.setClassLoader(ProlongSuccessScreenFragmentArgs::class.java.classLoader)
      val __tripDetail : TripDetail?
      if (bundle.containsKey("tripDetail")) {
        // This run-time check decides whether a plain get and cast is allowed; a type that is
        // neither Parcelable nor Serializable ends in UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TripDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(TripDetail::class.java)) {
          __tripDetail = bundle.get("tripDetail") as TripDetail?
        } else {
          throw UnsupportedOperationException(TripDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected just like a missing key, so a returned
        // object always holds tripDetail.
        if (__tripDetail == null) {
          throw IllegalArgumentException("Argument \"tripDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripDetail\" is missing and does not have an android:defaultValue")
      }
      return ProlongSuccessScreenFragmentArgs(__tripDetail)
    }
  }
}
