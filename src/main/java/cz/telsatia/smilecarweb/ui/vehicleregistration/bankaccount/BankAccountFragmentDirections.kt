/*
 * Builds the navigation actions available from the bank account screen as NavDirections objects.
 * Each one pairs a fixed action id with an argument Bundle that is built on every read of
 * arguments. Callers can only use the companion factory functions, because the outer class is
 * abstract with a private constructor and both action classes are private. As data classes, two
 * actions with equal arguments compare equal.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.bankaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

abstract class BankAccountFragmentDirections private constructor() {
    private data class ActionToNextStep(
        val vehicleHashCode: String? = null,
        val checklist: VehicleRegistrationChecklist? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_next_step

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Written even when null, so the key is always present in the bundle.
                result.putString("vehicleHashCode", this.vehicleHashCode)
                // The checklist is stored as Parcelable or Serializable, depending on which
                // interface its type implements. If it implements neither, no checklist entry is
                // written, and a null checklist is still put under the key.
                if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putParcelable("checklist", this.checklist as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putSerializable("checklist", this.checklist as Serializable?)
                }
                return result
            }
    }

    private data class ActionToSupportScreen(
        val screenType: SupportScreenType =
                cz.telsatia.smilecarweb.data.ui.SupportScreenType.VEHICLE_REGISTRATION
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Follows the same Parcelable-then-Serializable choice, but screenType is
                // non-null, so the cast is to a non-null type.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Both parameters default to null, so a caller may pass only the hash, as the fragment
         * does.
         */
        public fun actionToNextStep(vehicleHashCode: String? = null,
            checklist: VehicleRegistrationChecklist? = null): NavDirections =
                ActionToNextStep(vehicleHashCode, checklist)

        public fun actionToSupportScreen(screenType: SupportScreenType =
                cz.telsatia.smilecarweb.data.ui.SupportScreenType.VEHICLE_REGISTRATION):
                NavDirections = ActionToSupportScreen(screenType)
    }
}
