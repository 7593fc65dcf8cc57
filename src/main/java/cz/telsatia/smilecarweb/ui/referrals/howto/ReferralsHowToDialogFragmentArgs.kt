/*
 * Reads the referral how-to dialog's required ReferralsHowToUI from a navigation Bundle.
 */
package cz.telsatia.smilecarweb.ui.referrals.howto

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.ReferralsHowToUI

data class ReferralsHowToDialogFragmentArgs(
    val data: ReferralsHowToUI
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralsHowToDialogFragmentArgs {
            // The class loader is set before unparcelling so that ReferralsHowToUI can be found.
            bundle.classLoader = ReferralsHowToDialogFragmentArgs::class.java.classLoader
            // Absence and a stored null fail with separate messages.
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            // The one-argument getParcelable is deprecated from Android 13, hence the suppression.
            @Suppress("DEPRECATION")
            val data = bundle.getParcelable<ReferralsHowToUI>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return ReferralsHowToDialogFragmentArgs(data)
        }
    }
}
