/*
 * Builds the two navigation actions that leave the back-side camera screen, each as a
 * NavDirections whose arguments Bundle is built again on every read. The private constructor
 * leaves the companion factories as the only way in, and they return the private data classes
 * typed only as NavDirections.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.back

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class VehicleRegistrationCertificateCameraBackFragmentDirections private constructor() {
    /**
     * Both fields default to null, so calling actionToNextStep() with no arguments still yields a
     * usable action.
     */
    private data class ActionToNextStep(
        val vehicleHashCode: String? = null,
        val checklist: VehicleRegistrationChecklist? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_next_step

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // vehicleHashCode is written even when it is null, so this key is always present
                // in the Bundle.
                result.putString("vehicleHashCode", this.vehicleHashCode)
                // The check tests the declared class, not the value, so a null checklist is still
                // written under the checklist key. If the class is neither Parcelable nor
                // Serializable, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putParcelable("checklist", this.checklist as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putSerializable("checklist", this.checklist as Serializable?)
                }
                return result
            }
    }

    /**
     * The screenType default of VEHICLE_REGISTRATION is repeated in the companion factory, so both
     * paths give the same action.
     */
    private data class ActionToSupportScreen(
        val screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    // screenType is non-null here, so the cast never stores a null entry.
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionToNextStep(vehicleHashCode: String? = null, checklist: VehicleRegistrationChecklist? = null): NavDirections = ActionToNextStep(vehicleHashCode, checklist)

        fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION): NavDirections = ActionToSupportScreen(screenType)
    }
}
