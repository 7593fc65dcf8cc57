package cz.telsatia.smilecarweb.ui.booking.seconddriver

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.AdditionalServicesSecondDriverUI

/**
 * The second driver the form opens with, under the "data" key the order screen's directions
 * write.
 */
data class SecondDriverFragmentArgs(val secondDriver: AdditionalServicesSecondDriverUI) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecondDriverFragmentArgs {
            bundle.classLoader = SecondDriverFragmentArgs::class.java.classLoader
            val data = bundle.get("data") as AdditionalServicesSecondDriverUI?
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return SecondDriverFragmentArgs(data)
        }
    }
}
