/*
 * Holds the single required argument of the handout success screen and converts it to and from a
 * Bundle under the key "tripHashCode". Because fromBundle rejects both a missing key and a stored
 * null, every instance it returns carries a non-null hash.
 */
package cz.telsatia.smilecarweb.ui.handover.handoutsuccess

import android.os.Bundle
import androidx.navigation.NavArgs

data class AfterTripHandOutSuccessFragmentArgs(
    val tripHashCode: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("tripHashCode", this@AfterTripHandOutSuccessFragmentArgs.tripHashCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AfterTripHandOutSuccessFragmentArgs {
            bundle.classLoader = AfterTripHandOutSuccessFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value raise IllegalArgumentException
            // with different messages.
            return if (bundle.containsKey("tripHashCode")) {
                val tripHashCode = bundle.getString("tripHashCode") ?: throw IllegalArgumentException("Argument \"tripHashCode\" is marked as non-null but was passed a null value.")
                AfterTripHandOutSuccessFragmentArgs(tripHashCode)
            } else {
                throw IllegalArgumentException("Required argument \"tripHashCode\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
