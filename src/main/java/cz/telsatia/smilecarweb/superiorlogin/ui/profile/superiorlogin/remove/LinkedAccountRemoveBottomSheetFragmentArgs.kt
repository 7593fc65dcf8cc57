/*
 * Holds the single navigation argument of the remove bottom sheet, a non-null LinkedAccount, and
 * rebuilds it from the Bundle written by LinkedAccountFragmentDirections; equality, hash and text
 * form depend only on that account.
 */
package cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.LinkedAccount
import java.io.Serializable

class LinkedAccountRemoveBottomSheetFragmentArgs(val linkedAccount: LinkedAccount) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is LinkedAccountRemoveBottomSheetFragmentArgs) return false
        if (linkedAccount != other.linkedAccount) return false
        return true
    }

    override fun hashCode(): Int {
        return linkedAccount.hashCode()
    }

    override fun toString(): String {
        return "LinkedAccountRemoveBottomSheetFragmentArgs(linkedAccount=$linkedAccount)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountRemoveBottomSheetFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel app classes such as
            // LinkedAccount, which can otherwise fail with a class-not-found error.
            bundle.setClassLoader(LinkedAccountRemoveBottomSheetFragmentArgs::class.java.classLoader)
            val __linkedAccount : LinkedAccount?
            if (bundle.containsKey("linkedAccount")) {
                // The check is on the declared type, not the stored value, so a type implementing
                // neither interface throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    __linkedAccount = bundle.get("linkedAccount") as LinkedAccount?
                } else {
                    throw UnsupportedOperationException(LinkedAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__linkedAccount == null) {
                    throw IllegalArgumentException("Argument \"linkedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Both a missing key and a null value end in IllegalArgumentException, so no args
                // object is ever built without an account.
                throw IllegalArgumentException("Required argument \"linkedAccount\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountRemoveBottomSheetFragmentArgs(__linkedAccount)
        }
    }
}
