/*
 * Reads the mileage check sheet's navigation arguments out of a Bundle into a typed value.
 * fromBundle requires both keys, checks that the transaction type can be stored in a bundle and
 * rejects a null type, throwing instead of returning partial arguments.
 */
package cz.telsatia.smilecarweb.ui.handover.checkmileage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class HandoverMileageCheckBottomSheetFragmentArgs(
    val handoverType: HandoverTransactionType,
    val mileage: Float
) : NavArgs {

    companion object {

        /** @suppress */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverMileageCheckBottomSheetFragmentArgs {
            // Set before reading so the bundle can resolve the app's own classes when it unpacks
            // the stored type.
            bundle.classLoader = HandoverMileageCheckBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("handoverType")) {
                throw IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue")
            }
            // Run-time guard that HandoverTransactionType is Parcelable or Serializable; otherwise
            // it throws UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)
            ) {
                throw UnsupportedOperationException(
                    HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val handoverType = bundle["handoverType"] as HandoverTransactionType?
            if (handoverType == null) {
                throw IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.")
            }
            // Checked first because getFloat returns 0f for an absent key, which would pass as a
            // real mileage of zero.
            if (!bundle.containsKey("mileage")) {
                throw IllegalArgumentException("Required argument \"mileage\" is missing and does not have an android:defaultValue")
            }
            val mileage = bundle.getFloat("mileage")
            return HandoverMileageCheckBottomSheetFragmentArgs(
                handoverType, mileage
            )
        }
    }
}
