/*
 * Parses the payment-info argument of the payment fragment from a navigation Bundle. It rejects a
 * missing key, a null value, or an argument type that cannot be stored in a Bundle.
 */
package cz.telsatia.smilecarweb.ui.booking.paymentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import java.io.Serializable

data class PaymentInfoFragmentArgs(val paymentInfo: PaymentInfoUI) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentInfoFragmentArgs {
            // The bundle's class loader is set so that the PaymentInfoUI class can be unmarshalled
            // from it.
            bundle.classLoader = PaymentInfoFragmentArgs::class.java.classLoader
            if (bundle.containsKey("paymentInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInfoUI::class.java) || Serializable::class.java.isAssignableFrom(PaymentInfoUI::class.java)) {
                    // A value of another type fails this cast with ClassCastException, while a
                    // stored null reaches the elvis branch and throws IllegalArgumentException.
                    val paymentInfo = bundle.get("paymentInfo") as PaymentInfoUI?
                            ?: throw IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.")
                    return PaymentInfoFragmentArgs(paymentInfo)
                } else {
                    throw UnsupportedOperationException(PaymentInfoUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
