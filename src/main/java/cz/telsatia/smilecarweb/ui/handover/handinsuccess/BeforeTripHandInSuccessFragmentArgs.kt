/*
 * Holds the single required isOwner flag for the hand-in success screen, read from a Bundle by
 * fromBundle and compared by value.
 */
package cz.telsatia.smilecarweb.ui.handover.handinsuccess

import android.os.Bundle
import androidx.navigation.NavArgs

class BeforeTripHandInSuccessFragmentArgs(
    val isOwner: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeforeTripHandInSuccessFragmentArgs {
            bundle.classLoader = BeforeTripHandInSuccessFragmentArgs::class.java.classLoader
            val __isOwner: Boolean
            // getBoolean alone would return false for a missing key, so this containsKey check is
            // what makes the argument required.
            if (bundle.containsKey("isOwner")) {
                // A key holding a non-Boolean value also yields false here instead of an error.
                __isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }
            return BeforeTripHandInSuccessFragmentArgs(__isOwner)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeforeTripHandInSuccessFragmentArgs) return false
        if (isOwner != other.isOwner) return false
        return true
    }

    /**
     * Equal flags give equal hashes, matching equals.
     */
    override fun hashCode(): Int = isOwner.hashCode()

    override fun toString(): String = "BeforeTripHandInSuccessFragmentArgs(isOwner=$isOwner)"
}
