/*
 * Builds the two outgoing navigation actions: verification, which carries a vehicle hash, and the
 * support screen, which carries a `SupportScreenType`. The constructor and the action classes are
 * private, so callers only get directions from the companion factories. Each action's `arguments`
 * getter builds a new Bundle on every read.
 */
package cz.telsatia.smilecarweb.ui.mycars.photos

import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class SetCyvoNiaFragmentDirections private constructor() {
    private data class ActionToVerification(val vehicleHash: String) : NavDirections {
        override val actionId: Int = R.id.action_to_verification
        override val arguments: Bundle get() = Bundle().apply {
                putString("vehicleHash", this@ActionToVerification.vehicleHash)
            }
    }

    private data class ActionToSupportScreen(val screenType: SupportScreenType) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen
        override val arguments: Bundle get() = Bundle().apply {
                // Whether the type is Parcelable or Serializable decides how it is stored. If it
                // is neither, no "screenType" entry is added.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    putParcelable("screenType", this@ActionToSupportScreen.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    putSerializable("screenType",
                            this@ActionToSupportScreen.screenType as Serializable)
                }
            }
    }

    companion object {
        /**
         * The fragment calls this without an argument, so it relies on the `VEHICLE_REGISTRATION`
         * default.
         */
        fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION): NavDirections = ActionToSupportScreen(screenType)

        fun actionToVerification(vehicleHash: String): NavDirections = ActionToVerification(vehicleHash)
    }
}
