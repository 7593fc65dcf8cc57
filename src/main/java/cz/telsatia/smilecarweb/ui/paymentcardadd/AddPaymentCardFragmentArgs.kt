/*
 * Reads the optional user argument for the add-card screen from a navigation Bundle. A missing
 * "user" key yields a null user, and a present one is cast to UserOauth.
 */
package cz.telsatia.smilecarweb.ui.paymentcardadd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.UserOauth
import java.io.Serializable

data class AddPaymentCardFragmentArgs(
    public val user: UserOauth?,
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): AddPaymentCardFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's own UserOauth type.
            bundle.setClassLoader(AddPaymentCardFragmentArgs::class.java.classLoader)
            val __user : UserOauth?
            if (bundle.containsKey("user")) {
                // This reflective check fails only if UserOauth is neither Parcelable nor
                // Serializable, which makes the stored value unreadable.
                if (Parcelable::class.java.isAssignableFrom(UserOauth::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserOauth::class.java)) {
                    __user = bundle.get("user") as UserOauth?
                } else {
                    throw UnsupportedOperationException(UserOauth::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __user = null
            }
            return AddPaymentCardFragmentArgs(__user)
        }
    }
}
