/*
 * Builds the navigation requests that lead away from the owner car detail screen, each carrying
 * the vehicle identifier string and sometimes a registration flag. Callers use the functions in
 * the companion object, which create one of the private nested classes and return it as
 * NavDirections. Each class pairs one fixed action id with a Bundle of its arguments. The key
 * names are not uniform: the identifier is stored as "vehicleHashCode", "vehicleHash" or
 * "hashCode", and the flag as "isVehicleRegistration" or "isRegistration". The screen that
 * receives the request must read the same keys. Equality, hashing and toString all follow the
 * argument values, so two requests built from equal inputs compare equal.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownercardetail

import androidx.navigation.NavDirections

import android.os.Bundle

import cz.telsatia.smilecarweb.R

/**
 * Holds no state and is never created; it only groups the factory functions and the private
 * direction classes.
 */
abstract class OwnerCarDetailDirections {

    /**
     * The companion is named, so callers can write either
     * OwnerCarDetailDirections.navigateToSetCarBenefits(hash) or
     * OwnerCarDetailDirections.ActionFactory.navigateToSetCarBenefits(hash).
     */
    companion object ActionFactory {

        /**
         * The flag defaults to false. The result targets R.id.navigate_to_set_car_photos and
         * stores its values under the keys "vehicleHashCode" and "isVehicleRegistration".
         */
        fun navigateToSetCyvoNia(vehicleHashCode: String,
                                   isVehicleRegistration: Boolean = false
        ): NavDirections = OwnerCarDetailDirections.NavigateToSetCyvoNia(vehicleHashCode, isVehicleRegistration)

        /**
         * Functions with a single parameter pass the string through unchanged; none of them checks
         * for an empty value.
         */
        fun navigateToSetCarBenefits(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.NavigateToSetCarBenefits(vehicleHashCode)

        fun navigateToSetCarEquipment(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.NavigateToSetCarEquipment(vehicleHashCode)

        fun navigateToAddCarDescription(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.NavigateToAddCarDescription(vehicleHashCode)

        fun actionToDeleteVehicle(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.ActionToDeleteVehicle(vehicleHashCode)

        fun actionToDeactivateVehicle(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.ActionToDeactivateVehicle(vehicleHashCode)

        fun actionToBasicInfo(vehicleHashCode: String
        ): NavDirections = OwnerCarDetailDirections.ActionToBasicInfo(vehicleHashCode)

        /**
         * Parameter names here are vehicleHash and isRegistration, so named-argument calls must
         * use these names, unlike the vehicleHashCode used by most other functions.
         */
        fun actionToPrireTro(vehicleHash: String,
                                   isRegistration: Boolean = false
        ): NavDirections = OwnerCarDetailDirections.ActionToPrireTro(vehicleHash, isRegistration)

        fun navigateToAddBankAccount(vehicleHash: String,
                                     isRegistration: Boolean = false
        ): NavDirections = OwnerCarDetailDirections.NavigateToAddBankAccount(vehicleHash, isRegistration)

        /**
         * The identifier ends up under the "hashCode" key, not "vehicleHashCode" (see
         * NavigateToVehiclePriceList).
         */
        fun navigateToVehiclePriceList(vehicleHashCode: String,
                                       isRegistration: Boolean = false
        ): NavDirections = OwnerCarDetailDirections.NavigateToVehiclePriceList(vehicleHashCode, isRegistration)
    }

    /**
     * The class is private, so instances are made only through the ActionFactory functions, which
     * return them as NavDirections.
     */
    private class NavigateToSetCyvoNia(private val vehicleHashCode: String,
                                         private val isVehicleRegistration: Boolean
    ) : NavDirections {

        /**
         * Every class fixes its action id once, at construction, from the generated R.id
         * constants.
         */
        override val actionId: Int = R.id.navigate_to_set_car_photos

        /**
         * The getter runs on every read and builds a new Bundle each time, so a caller that
         * changes one returned Bundle does not change later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
            putBoolean("isVehicleRegistration", isVehicleRegistration)
        }

        /**
         * Both fields must match. For example, ("abc", true) and ("abc", false) are not equal,
         * even though they lead to the same action.
         */
        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToSetCyvoNia && vehicleHashCode == other.vehicleHashCode && isVehicleRegistration == other.isVehicleRegistration)

        /**
         * Combines the fields as 31 * string hash + Boolean hash. On the JVM, Boolean hashes to
         * 1231 for true and 1237 for false, so the same string with the two flag values gives
         * hashes that differ by 6.
         */
        override fun hashCode(): Int = 31 * vehicleHashCode.hashCode() + isVehicleRegistration.hashCode()

        override fun toString(): String = "NavigateToSetCyvoNia(vehicleHashCode=$vehicleHashCode, isVehicleRegistration=$isVehicleRegistration)"
    }

    private class NavigateToSetCarBenefits(private val vehicleHashCode: String) : NavDirections {

        override val actionId: Int = R.id.navigate_to_set_car_benefits

        /**
         * The direction classes with one argument put only the identifier string in the Bundle.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToSetCarBenefits && vehicleHashCode == other.vehicleHashCode)

        /**
         * Uses only the string's hash, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = vehicleHashCode.hashCode()

        override fun toString(): String = "NavigateToSetCarBenefits(vehicleHashCode=$vehicleHashCode)"
    }

    private class NavigateToSetCarEquipment(private val vehicleHashCode: String) : NavDirections {

        override val actionId: Int = R.id.navigate_to_set_car_equipment

        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToSetCarEquipment && vehicleHashCode == other.vehicleHashCode)

        override fun hashCode(): Int = vehicleHashCode.hashCode()

        override fun toString(): String = "NavigateToSetCarEquipment(vehicleHashCode=$vehicleHashCode)"
    }

    /**
     * Differs from its single-argument siblings only in the Bundle key it writes.
     */
    private class NavigateToAddCarDescription(private val vehicleHashCode: String): NavDirections {

        override val actionId: Int = R.id.navigate_to_add_car_description

        override val arguments: Bundle get() = Bundle().apply {
            // Stores the identifier under "hashCode", so the destination must read that key rather
            // than "vehicleHashCode".
            putString("hashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToAddCarDescription && vehicleHashCode == other.vehicleHashCode)

        override fun hashCode(): Int = vehicleHashCode.hashCode()

        /**
         * The label "hashCode" matches the Bundle key, not the property name.
         */
        override fun toString(): String = "NavigateToAddCarDescription(hashCode=$vehicleHashCode)"
    }

    private class ActionToDeleteVehicle(private val vehicleHashCode: String) : NavDirections {

        /**
         * Targets R.id.action_to_delete_vehicle. The Bundle holds only the identifier and no
         * confirmation flag.
         */
        override val actionId: Int = R.id.action_to_delete_vehicle

        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is ActionToDeleteVehicle && vehicleHashCode == other.vehicleHashCode)

        override fun hashCode(): Int = vehicleHashCode.hashCode()

        override fun toString(): String = "ActionToDeleteVehicle(vehicleHashCode=$vehicleHashCode)"
    }

    private class ActionToDeactivateVehicle(private val vehicleHashCode: String): NavDirections {

        /**
         * Targets R.id.action_to_deactivate_vehicle with the same single "vehicleHashCode"
         * argument as the delete action.
         */
        override val actionId: Int = R.id.action_to_deactivate_vehicle

        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is ActionToDeactivateVehicle && vehicleHashCode == other.vehicleHashCode)

        override fun hashCode(): Int = vehicleHashCode.hashCode()

        override fun toString(): String = "ActionToDeactivateVehicle(vehicleHashCode=$vehicleHashCode)"
    }

    private class ActionToBasicInfo(private val vehicleHashCode: String): NavDirections {

        /**
         * Targets R.id.action_to_basic_info with the identifier under "vehicleHashCode".
         */
        override val actionId: Int = R.id.action_to_basic_info

        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHashCode", vehicleHashCode)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is ActionToBasicInfo && vehicleHashCode == other.vehicleHashCode)

        override fun hashCode(): Int = vehicleHashCode.hashCode()

        override fun toString(): String = "ActionToBasicInfo(vehicleHashCode=$vehicleHashCode)"
    }

    private class ActionToPrireTro(private val vehicleHash: String, private val isRegistration: Boolean): NavDirections {

        /**
         * The action id is R.id.action_to_vehicle_address, so the class name and the id do not
         * share a wording.
         */
        override val actionId: Int = R.id.action_to_vehicle_address

        override val arguments: Bundle get() = Bundle().apply {
            // This direction and NavigateToAddBankAccount use "vehicleHash" and "isRegistration"
            // as keys. NavigateToSetCyvoNia stores the same pair of values as "vehicleHashCode"
            // and "isVehicleRegistration".
            putString("vehicleHash", vehicleHash)
            putBoolean("isRegistration", isRegistration)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is ActionToPrireTro && vehicleHash == other.vehicleHash && isRegistration == other.isRegistration)

        /**
         * Uses the same 31-based combination as the other two-argument classes, so equal field
         * values give equal hashes.
         */
        override fun hashCode(): Int = 31 * vehicleHash.hashCode() + isRegistration.hashCode()

        override fun toString(): String = "ActionToPrireTro(vehicleHash=$vehicleHash, isRegistration=$isRegistration)"
    }

    private class NavigateToAddBankAccount(private val vehicleHash: String, private val isRegistration: Boolean): NavDirections {

        /**
         * Targets R.id.navigate_to_add_bank_account and writes the same keys as ActionToPrireTro.
         */
        override val actionId: Int = R.id.navigate_to_add_bank_account

        override val arguments: Bundle get() = Bundle().apply {
            putString("vehicleHash", vehicleHash)
            putBoolean("isRegistration", isRegistration)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToAddBankAccount && vehicleHash == other.vehicleHash && isRegistration == other.isRegistration)

        /**
         * The flag changes the hash, matching the two-field equals above.
         */
        override fun hashCode(): Int = 31 * vehicleHash.hashCode() + isRegistration.hashCode()

        override fun toString(): String = "NavigateToAddBankAccount(vehicleHash=$vehicleHash, isRegistration=$isRegistration)"
    }

    private class NavigateToVehiclePriceList(private val vehicleHashCode: String, private val isRegistration: Boolean): NavDirections {

        override val actionId: Int = R.id.navigate_to_vehicle_price_list

        override val arguments: Bundle get() = Bundle().apply {
            // Mixes the key sets: the identifier goes under "hashCode", as in
            // NavigateToAddCarDescription, and the flag under "isRegistration", as in
            // NavigateToAddBankAccount.
            putString("hashCode", vehicleHashCode)
            putBoolean("isRegistration", isRegistration)
        }

        override fun equals(other: Any?): Boolean = this === other ||
                (other is NavigateToVehiclePriceList && vehicleHashCode == other.vehicleHashCode && isRegistration == other.isRegistration)

        /**
         * Same combination as the other two-argument classes: 31 times the identifier's hash plus
         * the flag's hash.
         */
        override fun hashCode(): Int = 31 * vehicleHashCode.hashCode() + isRegistration.hashCode()

        /**
         * The text uses "hashCode=" to match the Bundle key rather than the property name.
         */
        override fun toString(): String = "NavigateToVehiclePriceList(hashCode=$vehicleHashCode, isRegistration=$isRegistration)"
    }
}
