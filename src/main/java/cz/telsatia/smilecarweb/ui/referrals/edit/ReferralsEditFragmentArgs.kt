/*
 * Typed holder for the edit screen's single required navigation argument, the Referral stored
 * under the key "referral". The edit fragment calls fromBundle to turn its arguments bundle into
 * this holder.
 */
package cz.telsatia.smilecarweb.ui.referrals.edit

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.Referral
import java.io.Serializable

data class ReferralsEditFragmentArgs(
    val referral: Referral
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralsEditFragmentArgs {
            // The class loader is set before reading so that the Referral value can be
            // unmarshalled with the app's own class loader.
            bundle.classLoader = ReferralsEditFragmentArgs::class.java.classLoader
            val __referral : Referral?
            if (bundle.containsKey("referral")) {
                // This is a runtime type check: only a Parcelable or Serializable type may be read
                // from the bundle, and anything else throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Referral::class.java) || Serializable::class.java.isAssignableFrom(Referral::class.java)) {
                    __referral = bundle.get("referral") as Referral?
                } else {
                    throw UnsupportedOperationException(Referral::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__referral == null) {
                    throw IllegalArgumentException("Argument \"referral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referral\" is missing and does not have an android:defaultValue")
            }
            return ReferralsEditFragmentArgs(__referral)
        }
    }
}
