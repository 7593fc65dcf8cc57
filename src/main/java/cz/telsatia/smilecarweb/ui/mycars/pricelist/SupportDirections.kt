/*
 * Builds the NavDirections that the price list screen hands to navigation. The three help targets
 * carry only an action id. The bank account and support screen targets are private NavDirections
 * classes that hold their arguments and write them into a fresh Bundle each time arguments is
 * read. Callers get only the NavDirections interface through the companion functions, so the
 * concrete classes stay hidden, and value equality comes from their own equals and hashCode.
 */
package cz.telsatia.smilecarweb.ui.mycars.pricelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class SupportDirections {
    companion object {

        /**
         * isRegistration defaults to true, and the carId is stored and sent under the key
         * vehicleHash.
         */
        fun toBankAccount(carId: String, isRegistration: Boolean = true): NavDirections = ActionToBankAccount(carId, isRegistration)

        fun dailyProfitHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_daily_profit_help)

        fun extraKmHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_extra_km_help)

        fun longTermSaleHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_long_term_sale_help)

        fun supportScreen(screenType: SupportScreenType): NavDirections = ActionToSupportScreen(screenType)
    }

    /**
     * Carries the vehicle hash and the registration flag under the keys vehicleHash and
     * isRegistration, which the destination must read by those exact names.
     */
    private class ActionToBankAccount(vehicleHash: String, isRegistration: Boolean) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHash", vehicleHash)
                result.putBoolean("isRegistration", registration)
                return result
            }
        override val actionId: Int

        val vehicleHash: String

        val registration: Boolean

        init {
            this.vehicleHash = vehicleHash
            this.registration = isRegistration
            actionId = R.id.action_to_bank_account
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // Comparing javaClass rather than using is makes an instance equal only to the same
            // concrete class, and a null other also fails here.
            if (other?.javaClass != javaClass)
                return false

            other as ActionToBankAccount

            if (vehicleHash != other.vehicleHash)
                return false
            if (registration != other.registration)
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            // Multiplying by 31 makes both fields count, so the same hash with true and with false
            // gives different results, and equal objects still give equal hashes as equals
            // requires.
            result = 31 * result + registration.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToBankAccount(vehicleHash=$vehicleHash, isRegistration=$registration)"
        }
    }

    private class ActionToSupportScreen(screenType: SupportScreenType) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument type is checked at runtime: a Parcelable type is put as a
                // parcelable, otherwise a Serializable one is put as serializable, and a type that
                // is neither leaves the bundle without screenType.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
        override val actionId: Int

        val screenType: SupportScreenType

        init {
            this.screenType = screenType
            actionId = R.id.action_to_support_screen
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other?.javaClass != javaClass)
                return false

            other as ActionToSupportScreen

            if (screenType != other.screenType)
                return false

            return true
        }

        override fun hashCode(): Int {
            return screenType.hashCode()
        }

        override fun toString(): String {
            return "ActionToSupportScreen(screenType=$screenType)"
        }
    }
}
