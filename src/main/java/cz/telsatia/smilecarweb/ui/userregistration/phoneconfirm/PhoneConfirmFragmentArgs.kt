/*
 * Carries the phone confirmation screen's phone number through a Bundle, where fromBundle reads
 * back the "phone" key that toBundle writes and rebuilds the args.
 */
package cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * phone is a required argument with no default value.
 */
data class PhoneConfirmFragmentArgs(
    val phone: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("phone", phone)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneConfirmFragmentArgs {
            bundle.setClassLoader(PhoneConfirmFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("phone")) {
                "Required argument \"phone\" is missing and does not have an android:defaultValue"
            }
            // getString returns null both for a stored null and for a non-string value under the
            // key, and either case throws IllegalArgumentException here.
            val phone = requireNotNull(bundle.getString("phone")) {
                "Argument \"phone\" is marked as non-null but was passed a null value."
            }
            return PhoneConfirmFragmentArgs(phone)
        }
    }
}
