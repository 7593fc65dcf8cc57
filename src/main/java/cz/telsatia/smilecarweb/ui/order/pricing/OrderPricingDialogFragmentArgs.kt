/*
 * Rebuilds the pricing dialog's arguments, a pay-button flag and a PaymentInfoUI, from a
 * navigation Bundle. Both keys are required. fromBundle throws IllegalArgumentException when
 * either key is absent or paymentInfo is null, and UnsupportedOperationException when
 * PaymentInfoUI is neither Parcelable nor Serializable.
 */
package cz.telsatia.smilecarweb.ui.order.pricing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import java.io.Serializable

data class OrderPricingDialogFragmentArgs(
    val isPayButtonEnabled: Boolean,
    val paymentInfo: PaymentInfoUI,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPricingDialogFragmentArgs {
            bundle.classLoader = OrderPricingDialogFragmentArgs::class.java.classLoader
            val isPayButtonEnabled: Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide an absent argument behind a valid-looking value.
            if (!bundle.containsKey("isPayButtonEnabled")) {
                throw IllegalArgumentException("Required argument \"isPayButtonEnabled\" is missing and does not have an android:defaultValue")
            } else {
                isPayButtonEnabled = bundle.getBoolean("isPayButtonEnabled")
            }
            val paymentInfo: PaymentInfoUI?
            if (!bundle.containsKey("paymentInfo")) {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(PaymentInfoUI::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInfoUI::class.java)
                ) {
                    // The value is read with an untyped get and then cast, so this one line serves
                    // both Parcelable and Serializable storage.
                    paymentInfo = bundle.get("paymentInfo") as PaymentInfoUI?
                } else {
                    throw UnsupportedOperationException(PaymentInfoUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (paymentInfo == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentInfo\" is marked as non-null but was passed a null value."
                    )
                }
            }
            // Named arguments keep each of the two values matched to its field.
            return OrderPricingDialogFragmentArgs(
                isPayButtonEnabled = isPayButtonEnabled,
                paymentInfo = paymentInfo,
            )
        }
    }
}
