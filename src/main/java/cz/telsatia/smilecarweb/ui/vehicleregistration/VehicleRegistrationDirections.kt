/*
 * Builds the navigation directions for the vehicle registration flow. Each public factory in the
 * companion object wraps its arguments in a private NavDirections class. That class's actionId
 * picks a navigation action, and its arguments getter copies the fields into a new Bundle under
 * fixed keys. The contract with each target screen is only the action id and these key names, so
 * the destination's argument parser must read the same keys back. Value-style equals, hashCode and
 * toString make two actions of the same class with the same arguments compare equal and print
 * alike.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

/**
 * The private constructor and the private action classes leave the companion factories as the only
 * way to get these directions.
 */
abstract class VehicleRegistrationDirections private constructor() {
    public companion object {
        /**
         * Carries no arguments, so the base car info destination must not require any.
         */
        public fun actionToBaseCarInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_base_car_info)

        /**
         * Both parameters are optional, so calling it with no arguments sends a null
         * vehicleHashCode and skipChecklist false.
         */
        public fun actionToChecklist(vehicleHashCode: String? = null, skipChecklist: Boolean = false):
                NavDirections = ActionToChecklist(vehicleHashCode, skipChecklist)

        /**
         * The registration flag defaults to true here and in actionToPrireTro and
         * actionToVehiclePhotos. Pass false explicitly to turn it off.
         */
        public fun actionToPriceList(vehicleHashCode: String, isRegistration: Boolean = true):
                NavDirections = ActionToPriceList(vehicleHashCode, isRegistration)

        public fun actionToTechnicalCertificate(vehicleHash: String): NavDirections =
                ActionToTechnicalCertificate(vehicleHash)

        /**
         * Navigates by R.id.action_to_technical_data and passes only the hash under the key
         * vehicleHash.
         */
        public fun actionToRalriNo(vehicleHash: String): NavDirections =
                ActionToRalriNo(vehicleHash)

        /**
         * Navigates by R.id.action_to_vehicle_address. The keys vehicleHash and isRegistration are
         * the ones VehicleRegistrationAddressFragmentArgs.fromBundle reads, and there too
         * isRegistration defaults to true.
         */
        public fun actionToPrireTro(vehicleHash: String, isRegistration: Boolean = true):
                NavDirections = ActionToPrireTro(vehicleHash, isRegistration)

        public fun actionToVehiclePhotos(vehicleHashCode: String, isVehicleRegistration: Boolean =
                true): NavDirections = ActionToVehiclePhotos(vehicleHashCode, isVehicleRegistration)

        public fun actionToVerification(vehicleHash: String): NavDirections =
                ActionToVerification(vehicleHash)
    }

    /**
     * A null vehicleHashCode is still written, as a null string entry, so the vehicleHashCode key
     * is present in every bundle this action builds.
     */
    private class ActionToChecklist(
        private val vehicleHashCode: String? = null,
        private val skipChecklist: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_checklist

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHashCode", this.vehicleHashCode)
            result.putBoolean("skipChecklist", this.skipChecklist)
            // The cast is a no-op, because result already has the type Bundle.
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToChecklist) return false

            if (vehicleHashCode != other.vehicleHashCode) return false
            if (skipChecklist != other.skipChecklist) return false

            return true
        }
        override fun hashCode(): Int {
            // A null hash contributes 0. With skipChecklist false, Boolean.hashCode gives 1237, so
            // the result is 31 * 0 + 1237 = 1237; with true it is 1231.
            var result = vehicleHashCode?.hashCode() ?: 0
            result = 31 * result + skipChecklist.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToChecklist(vehicleHashCode=$vehicleHashCode, skipChecklist=$skipChecklist)"
        }
    }

    private class ActionToPriceList(
        private val vehicleHashCode: String,
        private val isRegistration: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_price_list

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            // The hash is stored under the key hashCode, not vehicleHashCode, so the price list
            // destination must read that key name.
            result.putString("hashCode", this.vehicleHashCode)
            result.putBoolean("isRegistration", this.isRegistration)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPriceList) return false

            if (vehicleHashCode != other.vehicleHashCode) return false
            if (isRegistration != other.isRegistration) return false

            return true
        }
        override fun hashCode(): Int {
            // The hash is non-null here, so it needs no null fallback, unlike the nullable hash in
            // ActionToChecklist.
            var result = vehicleHashCode.hashCode()
            result = 31 * result + isRegistration.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToPriceList(hashCode=$vehicleHashCode, isRegistration=$isRegistration)"
        }
    }

    /**
     * Carries only the vehicle hash, so equality and the hash code depend on that single field.
     */
    private class ActionToTechnicalCertificate(
        private val vehicleHash: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_technical_certificate

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHash", this.vehicleHash)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToTechnicalCertificate) return false

            if (vehicleHash != other.vehicleHash) return false

            return true
        }
        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToTechnicalCertificate(vehicleHash=$vehicleHash)"
        }
    }

    private class ActionToRalriNo(
        private val vehicleHash: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_technical_data

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHash", this.vehicleHash)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRalriNo) return false

            if (vehicleHash != other.vehicleHash) return false

            return true
        }
        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToRalriNo(vehicleHash=$vehicleHash)"
        }
    }

    /**
     * Navigates by R.id.action_to_vehicle_address. A caller must pass isRegistration false
     * explicitly to turn the flag off.
     */
    private class ActionToPrireTro(
        private val vehicleHash: String,
        private val isRegistration: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_vehicle_address

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHash", this.vehicleHash)
            // The flag is written even when true, so the receiver gets an explicit value rather
            // than relying on its own default.
            result.putBoolean("isRegistration", this.isRegistration)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPrireTro) return false

            if (vehicleHash != other.vehicleHash) return false
            if (isRegistration != other.isRegistration) return false

            return true
        }
        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            result = 31 * result + isRegistration.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToPrireTro(vehicleHash=$vehicleHash, isRegistration=$isRegistration)"
        }
    }

    /**
     * Uses the keys vehicleHashCode and isVehicleRegistration. The photos destination must read
     * these names, not the vehicleHash and isRegistration pair used by ActionToPrireTro.
     */
    private class ActionToVehiclePhotos(
        private val vehicleHashCode: String,
        private val isVehicleRegistration: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_vehicle_photos

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHashCode", this.vehicleHashCode)
            result.putBoolean("isVehicleRegistration", this.isVehicleRegistration)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToVehiclePhotos) return false

            if (vehicleHashCode != other.vehicleHashCode) return false
            if (isVehicleRegistration != other.isVehicleRegistration) return false

            return true
        }
        override fun hashCode(): Int {
            var result = vehicleHashCode.hashCode()
            result = 31 * result + isVehicleRegistration.hashCode()
            return result
        }
        override fun toString(): String {
            // The text is split into two literals joined with +, and the result reads the same as
            // a single string.
            return "ActionToVehiclePhotos(vehicleHashCode=$vehicleHashCode, " +
                    "isVehicleRegistration=$isVehicleRegistration)"
        }
    }

    /**
     * Carries only the vehicle hash under the key vehicleHash, read by the destination of
     * R.id.action_to_verification.
     */
    private class ActionToVerification(
        private val vehicleHash: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_verification

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vehicleHash", this.vehicleHash)
            return result as Bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToVerification) return false

            if (vehicleHash != other.vehicleHash) return false

            return true
        }
        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionToVerification(vehicleHash=$vehicleHash)"
        }
    }
}
