/*
 * Holds the arguments a review screen receives through Navigation. The companion's fromBundle is
 * the only place that reads and checks them. It requires hashCodeTrip and transactionType to be
 * present and non-null, throwing IllegalArgumentException otherwise, while the four Boolean flags
 * fall back to false when their keys are absent. equals, hashCode and toString cover all six
 * fields, so two instances parsed from bundles with equal values compare equal. Only the trip
 * hash, the transaction type and the two push flags have getters.
 */
package cz.telsatia.smilecarweb.ui.handover.review

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

class HandoverReviewFragmentArgs(
  private val hashCodeTrip: String,
  private val transactionType: HandoverTransactionType,
  private val isFromHandoverPush: Boolean,
  private val isFromReturnPush: Boolean,
  private val withStartHandover: Boolean,
  private val withTakeover: Boolean,
) : NavArgs {
  fun getHashCodeTrip(): String = hashCodeTrip

  fun getTransactionType(): HandoverTransactionType = transactionType

  fun isFromHandoverPush(): Boolean = isFromHandoverPush

  fun isFromReturnPush(): Boolean = isFromReturnPush

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandoverReviewFragmentArgs) return false
    if (hashCodeTrip != other.hashCodeTrip) return false
    if (transactionType != other.transactionType) return false
    if (isFromHandoverPush != other.isFromHandoverPush) return false
    if (isFromReturnPush != other.isFromReturnPush) return false
    if (withStartHandover != other.withStartHandover) return false
    if (withTakeover != other.withTakeover) return false
    return true
  }

  /**
   * Folds the fields by multiplying by 31, in the same order equals compares them, so equal args
   * always give equal hashes. Boolean.hashCode contributes 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = hashCodeTrip.hashCode()
    result = 31 * result + transactionType.hashCode()
    result = 31 * result + isFromHandoverPush.hashCode()
    result = 31 * result + isFromReturnPush.hashCode()
    result = 31 * result + withStartHandover.hashCode()
    result = 31 * result + withTakeover.hashCode()
    return result
  }

  override fun toString(): String =
    "HandoverReviewFragmentArgs(hashCodeTrip=$hashCodeTrip" +
            ", transactionType=$transactionType" +
            ", isFromHandoverPush=$isFromHandoverPush" +
            ", isFromReturnPush=$isFromReturnPush" +
            ", withStartHandover=$withStartHandover" +
            ", withTakeover=$withTakeover)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HandoverReviewFragmentArgs {
      // Setting the class loader before any read lets the Bundle resolve app classes such as
      // HandoverTransactionType when bundle.get unparcels the value below.
      bundle.classLoader = HandoverReviewFragmentArgs::class.java.classLoader
      val __hashCodeTrip : String?
      if (bundle.containsKey("hashCodeTrip")) {
        __hashCodeTrip = bundle.getString("hashCodeTrip")
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case.
        if (__hashCodeTrip == null) {
          throw IllegalArgumentException("Argument \"hashCodeTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hashCodeTrip\" is missing and does not have an android:defaultValue")
      }
      val __transactionType : HandoverTransactionType?
      if (bundle.containsKey("transactionType")) {
        // The test is on the declared class, not the stored value, so it gives the same result on
        // every call. The cast on the next line throws ClassCastException if the key holds some
        // other type.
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
      // Each flag is read only when its key exists, so a Bundle holding just hashCodeTrip and
      // transactionType yields false for all four flags.
      val __isFromHandoverPush : Boolean
      if (bundle.containsKey("isFromHandoverPush")) {
        __isFromHandoverPush = bundle.getBoolean("isFromHandoverPush")
      } else {
        __isFromHandoverPush = false
      }
      val __isFromReturnPush : Boolean
      if (bundle.containsKey("isFromReturnPush")) {
        __isFromReturnPush = bundle.getBoolean("isFromReturnPush")
      } else {
        __isFromReturnPush = false
      }
      val __withStartHandover : Boolean
      if (bundle.containsKey("withStartHandover")) {
        __withStartHandover = bundle.getBoolean("withStartHandover")
      } else {
        __withStartHandover = false
      }
      val __withTakeover : Boolean
      if (bundle.containsKey("withTakeover")) {
        __withTakeover = bundle.getBoolean("withTakeover")
      } else {
        __withTakeover = false
      }
      return HandoverReviewFragmentArgs(__hashCodeTrip, __transactionType, __isFromHandoverPush,
          __isFromReturnPush, __withStartHandover, __withTakeover)
    }
  }
}
