/*
 * Carries the navigation arguments for the handover photos screen and rebuilds them from a Bundle.
 * fromBundle treats the trip hash and transaction type as required and throws
 * IllegalArgumentException if either key is absent or holds null. The five boolean flags are
 * optional and fall back to false, which matches the constructor defaults. A bundle holding only
 * hashCodeTrip, transactionType and withTakeover=true yields withTakeover true and the other four
 * flags false.
 */
package cz.telsatia.smilecarweb.ui.handover

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

import java.io.Serializable

data class HandoverPhotosArgs(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val isFromHandoverPush: Boolean = false,
    val isFromReturnPush: Boolean = false,
    val withStartHandover: Boolean = false,
    val withTakeover: Boolean = false,
    val fromReviewScreen: Boolean = false
) : NavArgs {

    /**
     * Lists every property in declaration order, under the label HandoverPhotosFragmentArgs.
     */
    override fun toString(): String =
        "HandoverPhotosFragmentArgs(hashCodeTrip=" + hashCodeTrip + ", transactionType=" + transactionType +
            ", isFromHandoverPush=" + isFromHandoverPush + ", isFromReturnPush=" + isFromReturnPush +
            ", withStartHandover=" + withStartHandover + ", withTakeover=" + withTakeover +
            ", fromReviewScreen=" + fromReviewScreen + ")"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverPhotosArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // transactionType can be unmarshalled with this app's classes.
            bundle.setClassLoader(HandoverPhotosArgs::class.java.classLoader)
            if (!bundle.containsKey("hashCodeTrip")) {
                throw IllegalArgumentException("Required argument \"hashCodeTrip\" is missing and does not have an android:defaultValue")
            }
            // A present key with a null value passes the containsKey check, so the null check here
            // is a separate failure path with its own message.
            val hashCodeTrip = bundle.getString("hashCodeTrip")
                ?: throw IllegalArgumentException("Argument \"hashCodeTrip\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("transactionType")) {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            // This type check runs before the value is read and throws
            // UnsupportedOperationException only when HandoverTransactionType is neither
            // Parcelable nor Serializable. A Kotlin enum passes because java.lang.Enum is
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)
            ) {
                throw UnsupportedOperationException(
                    HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The raw value is cast to the nullable type, so a null value reaches the elvis and
            // throws IllegalArgumentException. A value of another type throws ClassCastException
            // from the cast.
            val transactionType = bundle.get("transactionType") as HandoverTransactionType?
                ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
            // getBoolean would also return false for a missing key; the containsKey checks make
            // the false default explicit for each flag.
            val isFromHandoverPush = if (bundle.containsKey("isFromHandoverPush")) bundle.getBoolean("isFromHandoverPush") else false
            val isFromReturnPush = if (bundle.containsKey("isFromReturnPush")) bundle.getBoolean("isFromReturnPush") else false
            val withStartHandover = if (bundle.containsKey("withStartHandover")) bundle.getBoolean("withStartHandover") else false
            val withTakeover = if (bundle.containsKey("withTakeover")) bundle.getBoolean("withTakeover") else false
            val fromReviewScreen = if (bundle.containsKey("fromReviewScreen")) bundle.getBoolean("fromReviewScreen") else false
            return HandoverPhotosArgs(
                hashCodeTrip,
                transactionType,
                isFromHandoverPush,
                isFromReturnPush,
                withStartHandover,
                withTakeover,
                fromReviewScreen
            )
        }
    }
}
