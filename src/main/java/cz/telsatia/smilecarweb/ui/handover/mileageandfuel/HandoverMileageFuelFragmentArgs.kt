/*
 * Holds the three navigation arguments of the mileage-and-fuel screen and rebuilds them from a
 * Bundle. fromBundle reads the keys one at a time and stops at the first problem. A missing or
 * null required value raises IllegalArgumentException before the object is built, while
 * fromReviewScreen is optional.
 */
package cz.telsatia.smilecarweb.ui.handover.mileageandfuel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

data class HandoverMileageFuelFragmentArgs(
        val hashCodeTrip: String,
        val transactionType: HandoverTransactionType,
        val fromReviewScreen: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HandoverMileageFuelFragmentArgs {
      // Set before any read so that Parcelable or Serializable values such as transactionType are
      // unmarshalled with this app's classes.
      bundle.classLoader = HandoverMileageFuelFragmentArgs::class.java.classLoader
      val __hashCodeTrip : String?
      if (bundle.containsKey("hashCodeTrip")) {
        __hashCodeTrip = bundle.getString("hashCodeTrip")
        if (__hashCodeTrip == null) {
          throw IllegalArgumentException("Argument \"hashCodeTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hashCodeTrip\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : HandoverTransactionType?
      if (bundle.containsKey("transactionType")) {
        // The check runs on the declared class, not on the stored value, and enums pass because
        // every enum is Serializable. The stored value is cast only after that, and a null result
        // is still rejected below.
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) ||
            Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          __transactionType = bundle.get("transactionType") as HandoverTransactionType?
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      val __fromReviewScreen : Boolean
      // A missing key gives false, so a Bundle with only the two required keys still parses.
      if (bundle.containsKey("fromReviewScreen")) {
        __fromReviewScreen = bundle.getBoolean("fromReviewScreen")
      } else {
        __fromReviewScreen = false
      }
      return HandoverMileageFuelFragmentArgs(__hashCodeTrip, __transactionType, __fromReviewScreen)
    }
  }
}
