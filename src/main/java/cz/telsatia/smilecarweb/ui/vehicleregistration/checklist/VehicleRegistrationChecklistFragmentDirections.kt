/*
 * Builds the NavDirections for the three destinations that can be reached from the checklist
 * screen. Callers use the companion factory, which hides the private action classes. Help photos
 * needs no arguments and uses a plain action id. The dispatcher and support actions wrap their
 * values in data classes, which create a fresh argument Bundle on each access. They choose at
 * runtime whether to store each value as Parcelable or as Serializable.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.checklist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

/**
 * Checklist Vehicle Registration fragment action holder.
 */
abstract class VehicleRegistrationChecklistFragmentDirections {

    companion object ActionFactory {

        fun toDispatcher(
            vehicleHashCode: String?,
            checklist: VehicleRegistrationChecklist?,
        ): NavDirections =
            ActionToDispatcher(vehicleHashCode, checklist)

        fun toHelpPhotos(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help_photos)

        /**
         * Calling without an argument opens the support screen in its vehicle registration mode,
         * as the checklist fragment does.
         */
        fun toSupportScreen(
            screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION,
        ): NavDirections = ActionToSupportScreen(screenType)
    }

    private data class ActionToDispatcher(
        val vehicleHashCode: String?,
        val checklist: VehicleRegistrationChecklist?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_dispatcher
        /**
         * Each read creates a new Bundle, so changes to a returned bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHashCode", this.vehicleHashCode)
                // The storage form follows the checklist type. Parcelable takes priority over
                // Serializable. If the type is neither, the checklist key is left out entirely. A
                // null checklist is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putParcelable("checklist", this.checklist as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putSerializable("checklist", this.checklist as Serializable?)
                }
                return result
            }
    }

    private data class ActionToSupportScreen(
        val screenType: SupportScreenType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same type check as the dispatcher action, but the screen type is non-null, so
                // the cast never yields null.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }

}
