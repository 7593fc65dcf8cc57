/*
 * Rebuilds this dialog's typed arguments from a navigation bundle and checks each one before use.
 * The trip hash and the type must be present and non-null. The transaction type key must be
 * present, but its value may be null. Any failed check throws right away, so an invalid bundle
 * never produces a partly filled object.
 */
package cz.telsatia.smilecarweb.ui.handover.startdialog

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

data class HandoverStartGenericDialogFragmentArgs(
    val tripHash : String,
    val type : HandoverGenericType,
    val transactionType : HandoverTransactionType?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverStartGenericDialogFragmentArgs {
            // The class loader is set first so that the Parcelable or Serializable values of the
            // app's own types can be read back from the bundle.
            bundle.setClassLoader(HandoverStartGenericDialogFragmentArgs::class.java.classLoader)
            // Checking the key first separates an argument that was never passed from one that was
            // passed as null, and each case gets its own message.
            if (!bundle.containsKey("tripHash")) {
                throw IllegalArgumentException("Required argument \"tripHash\" is missing and does not have an android:defaultValue")
            }
            val tripHash = bundle.getString("tripHash")
                ?: throw IllegalArgumentException("Argument \"tripHash\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // This guard runs before the cast. It throws only if HandoverGenericType can be stored
            // neither as Parcelable nor as Serializable.
            if (!Parcelable::class.java.isAssignableFrom(HandoverGenericType::class.java) &&
                !Serializable::class.java.isAssignableFrom(HandoverGenericType::class.java)
            ) {
                throw UnsupportedOperationException(HandoverGenericType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The safe-typed cast lets a stored null reach the elvis, which turns it into an
            // IllegalArgumentException.
            val type = bundle.get("type") as HandoverGenericType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("transactionType")) {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)
            ) {
                throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike type, a null value here is accepted and becomes a null transactionType, which
            // the fragment then checks before it navigates.
            val transactionType = bundle.get("transactionType") as HandoverTransactionType?

            return HandoverStartGenericDialogFragmentArgs(tripHash, type, transactionType)
        }
    }
}
