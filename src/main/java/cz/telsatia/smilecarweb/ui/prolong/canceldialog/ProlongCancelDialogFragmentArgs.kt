/*
 * Reads the trip hash argument from a Bundle and rejects a missing key or a null value with
 * IllegalArgumentException, so the result always holds a non-null string.
 */
package cz.telsatia.smilecarweb.ui.prolong.canceldialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProlongCancelDialogFragmentArgs(val tripHash: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProlongCancelDialogFragmentArgs {
            bundle.classLoader = ProlongCancelDialogFragmentArgs::class.java.classLoader
            val __tripHash: String?
            if (bundle.containsKey("tripHash")) {
                __tripHash = bundle.getString("tripHash")
                if (__tripHash == null) {
                    throw IllegalArgumentException("Argument \"tripHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripHash\" is missing and does not have an android:defaultValue")
            }
            return ProlongCancelDialogFragmentArgs(__tripHash)
        }
    }

}
