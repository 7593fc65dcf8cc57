/*
 * Parses the bank account screen's navigation arguments from a Bundle into a value object.
 * vehicleHash must be present and non-null, and isRegistration defaults to true.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.bankaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class BankAccountFragmentArgs(
    val vehicleHash: String,
    val isRegistration: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountFragmentArgs {
            // Set before any value is read, so the bundle's contents are read with this class's
            // loader.
            bundle.classLoader = BankAccountFragmentArgs::class.java.classLoader
            val __vehicleHash : String?
            if (bundle.containsKey("vehicleHash")) {
                __vehicleHash = bundle.getString("vehicleHash")
                if (__vehicleHash == null) {
                    throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
            val __isRegistration : Boolean
            // A bundle holding only vehicleHash = "abc" yields BankAccountFragmentArgs("abc",
            // true), while an explicit false is kept as false.
            if (bundle.containsKey("isRegistration")) {
                __isRegistration = bundle.getBoolean("isRegistration")
            } else {
                __isRegistration = true
            }
            return BankAccountFragmentArgs(__vehicleHash, __isRegistration)
        }
    }
}
