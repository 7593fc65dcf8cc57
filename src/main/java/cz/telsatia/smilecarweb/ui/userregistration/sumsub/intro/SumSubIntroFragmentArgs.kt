/*
 * Turns the SumSub intro screen's bundle into typed navigation args.
 */
package cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SumSubIntroFragmentArgs(
    val fromUserRegistration: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SumSubIntroFragmentArgs {
            bundle.setClassLoader(SumSubIntroFragmentArgs::class.java.classLoader)
            val __fromUserRegistration : Boolean
            // A missing key gives false, the same as the constructor default, so an empty bundle
            // still gives valid args.
            if (bundle.containsKey("fromUserRegistration")) {
                __fromUserRegistration = bundle.getBoolean("fromUserRegistration")
            } else {
                __fromUserRegistration = false
            }
            return SumSubIntroFragmentArgs(__fromUserRegistration)
        }
    }
}
