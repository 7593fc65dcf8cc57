/*
 * Holds the two required navigation arguments for the confirmation-waiting screen and rebuilds
 * them from a Bundle. fromBundle reads each key in turn and fails fast: a missing key or a null
 * value throws IllegalArgumentException, so a successful call always yields a non-null
 * handoverType and analyticsType.
 */
package cz.telsatia.smilecarweb.ui.handover.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

data class HandoverWaitingForConfirmationFragmentArgs(
    public val handoverType: HandoverTransactionType,
    public val analyticsType: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HandoverWaitingForConfirmationFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a custom handoverType
            // value can be unmarshalled.
            bundle.classLoader = HandoverWaitingForConfirmationFragmentArgs::class.java.classLoader
            val __handoverType : HandoverTransactionType?
            if (bundle.containsKey("handoverType")) {
                // This test depends only on the type, not the value: if HandoverTransactionType is
                // neither Parcelable nor Serializable, every call with the key present throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    __handoverType = bundle.get("handoverType") as HandoverTransactionType?
                } else {
                    throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__handoverType == null) {
                    throw IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue")
            }
            val __analyticsType : String?
            if (bundle.containsKey("analyticsType")) {
                // For example, a bundle that holds handoverType but maps analyticsType to null
                // gets past the first block and throws here.
                __analyticsType = bundle.getString("analyticsType")
                if (__analyticsType == null) {
                    throw IllegalArgumentException("Argument \"analyticsType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsType\" is missing and does not have an android:defaultValue")
            }
            return HandoverWaitingForConfirmationFragmentArgs(__handoverType, __analyticsType)
        }
    }
}
