/*
 * Holds the price list screen's navigation arguments and rebuilds them from a Bundle, requiring a
 * non-null hashCode string and defaulting isRegistration to true.
 */
package cz.telsatia.smilecarweb.ui.mycars.pricelist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the vehicle price list fragment.
 */
class VehiclePriceListFragmentArgs(
        hashCode: String,
        isRegistration: Boolean) : NavArgs {
    val hashCode: String
    val isRegistration: Boolean

    init {
        this.hashCode = hashCode
        this.isRegistration = isRegistration
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VehiclePriceListFragmentArgs)
            return false

        if (hashCode != other.hashCode)
            return false

        return isRegistration == other.isRegistration
    }

    override fun hashCode(): Int {
        // Inside this method, hashCode names the String property, so the result is that string's
        // hash times 31 plus the flag's hash.
        return hashCode.hashCode() * 31 + isRegistration.hashCode()
    }

    override fun toString(): String {
        return "VehiclePriceListFragmentArgs(hashCode=$hashCode, isRegistration=$isRegistration)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehiclePriceListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = VehiclePriceListFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null fail with different IllegalArgumentException
            // messages.
            if (!bundle.containsKey("hashCode")) {
                throw IllegalArgumentException("Required argument \"hashCode\" is missing and does not have an android:defaultValue")
            }
            val hashCode = bundle.getString("hashCode")
                    ?: throw IllegalArgumentException("Argument \"hashCode\" is marked as non-null but was passed a null value.")
            // An absent isRegistration key becomes true rather than failing.
            val isRegistration = if (bundle.containsKey("isRegistration")) bundle.getBoolean("isRegistration") else true
            return VehiclePriceListFragmentArgs(hashCode, isRegistration)
        }
    }
}
