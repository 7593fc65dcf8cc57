/*
 * Builds the two directions the vehicle address step can take: forward to the next step with an
 * optional hash and checklist, or to a support screen tagged with a screen type. Each direction is
 * a private NavDirections class whose arguments getter fills a new Bundle. For object arguments
 * the getter picks putParcelable or putSerializable by checking at runtime which interface the
 * declared class implements. If that class implements neither interface, its key is not written at
 * all.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

abstract class VehicleRegistrationAddressDirections private constructor() {
    public companion object {
        /**
         * Both parameters default to null, so actionToNextStep() alone sends a null hash and a
         * null checklist.
         */
        public fun actionToNextStep(
            vehicleHashCode: String? = null,
            checklist: VehicleRegistrationChecklist? = null,
        ): NavDirections = ActionToNextStep(vehicleHashCode, checklist)

        /**
         * The screen type defaults to SupportScreenType.VEHICLE_REGISTRATION, which is what the
         * address fragment sends when the form is cancelled.
         */
        public fun actionToSupportScreen(screenType: SupportScreenType =
                SupportScreenType.VEHICLE_REGISTRATION): NavDirections =
                ActionToSupportScreen(screenType)
    }

    private class ActionToNextStep(
        private val vehicleHashCode: String? = null,
        private val checklist: VehicleRegistrationChecklist? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_next_step

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHashCode", this.vehicleHashCode)
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // parcelable. A null checklist is still written, as a null entry under the checklist
            // key.
            if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                result.putParcelable("checklist", this.checklist as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                result.putSerializable("checklist", this.checklist as Serializable?)
            }
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNextStep) return false

            if (vehicleHashCode != other.vehicleHashCode) return false
            if (checklist != other.checklist) return false

            return true
        }
        override fun hashCode(): Int {
            // Each null field contributes 0, so two actions with both fields null both hash to 0
            // and compare equal.
            var result = vehicleHashCode?.hashCode() ?: 0
            result = 31 * result + (checklist?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String {
            return "ActionToNextStep(vehicleHashCode=$vehicleHashCode, checklist=$checklist)"
        }
    }

    private class ActionToSupportScreen(
        private val screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_support_screen

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                // screenType is non-null, so the cast targets the non-null Parcelable type, unlike
                // the nullable cast used for checklist.
                result.putParcelable("screenType", this.screenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                result.putSerializable("screenType", this.screenType as Serializable)
            }
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSupportScreen) return false

            if (screenType != other.screenType) return false

            return true
        }
        override fun hashCode(): Int = screenType.hashCode()

        override fun toString(): String = "ActionToSupportScreen(screenType=$screenType)"
    }
}
