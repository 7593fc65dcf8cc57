/*
 * Holds and parses the navigation arguments for the ID-verification screen: a required trip hash
 * code, a required transaction type, and two flags that default to false. fromBundle checks each
 * required key in turn and throws IllegalArgumentException when that key is missing or its value
 * is null.
 */
package cz.telsatia.smilecarweb.ui.handover.idverification

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

import java.io.Serializable

data class HandoverIdVerificationFragmentArgs(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val fromReviewScreen: Boolean = false,
    val isOwner: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverIdVerificationFragmentArgs {
            // Sets the class loader so that the transaction type can be rebuilt from the bundle
            // when it is stored as a Parcelable or Serializable.
            bundle.setClassLoader(HandoverIdVerificationFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("hashCodeTrip")) {
                throw IllegalArgumentException("Required argument \"hashCodeTrip\" is missing and does not have an android:defaultValue")
            }
            val hashCodeTrip = bundle.getString("hashCodeTrip")
                ?: throw IllegalArgumentException("Argument \"hashCodeTrip\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("transactionType")) {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            // The check is on the class, so a type that is neither Parcelable nor Serializable
            // fails with UnsupportedOperationException even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)
            ) {
                throw UnsupportedOperationException("${HandoverTransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of some other type makes this cast throw ClassCastException rather
            // than IllegalArgumentException.
            val transactionType = bundle.get("transactionType") as HandoverTransactionType?
                ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
            // An absent flag falls back to false, which matches the constructor defaults. A
            // present key is read as a boolean.
            val fromReviewScreen = if (bundle.containsKey("fromReviewScreen")) bundle.getBoolean("fromReviewScreen") else false
            val isOwner = if (bundle.containsKey("isOwner")) bundle.getBoolean("isOwner") else false
            return HandoverIdVerificationFragmentArgs(hashCodeTrip, transactionType, fromReviewScreen, isOwner)
        }
    }
}
