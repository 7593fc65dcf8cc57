/*
 * Carries the one required string argument "hashCode" for the description screen and rebuilds it
 * from a Bundle. Equality, hashing and toString all depend only on that string, so two instances
 * with the same value are equal.
 */
package cz.telsatia.smilecarweb.ui.mycars.description

import android.os.Bundle
import androidx.navigation.NavArgs

class AddCarDescriptionFragmentArgs(
    val hashCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCarDescriptionFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AddCarDescriptionFragmentArgs::class.java.classLoader
            val __hashCode : String?
            if (bundle.containsKey("hashCode")) {
                __hashCode = bundle.getString("hashCode")
                if (__hashCode == null) {
                    throw IllegalArgumentException("Argument \"hashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hashCode\" is missing and does not have an android:defaultValue")
            }
            return AddCarDescriptionFragmentArgs(__hashCode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCarDescriptionFragmentArgs) return false

        if (hashCode != other.hashCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Here hashCode is the String property, so the result is the string's own hash.
        return hashCode.hashCode()
    }

    override fun toString(): String {
        return "AddCarDescriptionFragmentArgs(hashCode=$hashCode)"
    }
}
