/*
 * Turns the takeover dialog's navigation Bundle into a typed pair holding an owner flag and a
 * handover transaction type. fromBundle reads each key in turn and throws as soon as one is
 * missing or invalid, so callers get either a complete object or an exception.
 */
package cz.telsatia.smilecarweb.ui.handover.takeover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import java.io.Serializable

data class TakeoverDialogFragmentArgs(
    val isOwner: Boolean,
    val handoverType: HandoverTransactionType
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakeoverDialogFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's own
            // HandoverTransactionType when handoverType is fetched.
            bundle.classLoader = TakeoverDialogFragmentArgs::class.java.classLoader
            val __isOwner : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("isOwner")) {
                __isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }
            val __handoverType : HandoverTransactionType?
            if (bundle.containsKey("handoverType")) {
                // The check is made on the class, not on the value, so every call gives the same
                // result, and a type that is neither Parcelable nor Serializable is rejected
                // outright.
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    __handoverType = bundle.get("handoverType") as HandoverTransactionType?
                } else {
                    throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value passes containsKey but is rejected here.
                if (__handoverType == null) {
                    throw IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue")
            }
            return TakeoverDialogFragmentArgs(__isOwner, __handoverType)
        }
    }
}
