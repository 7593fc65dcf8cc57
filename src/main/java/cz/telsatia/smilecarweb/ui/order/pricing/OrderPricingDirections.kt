/*
 * Builds the single NavDirections that the pricing dialog uses to open the payment info screen
 * with a PaymentInfoUI. The private data class carries the action id and packs the value into a
 * new Bundle under "paymentInfo" on every read of arguments. The companion function is the only
 * way to create it.
 */
package cz.telsatia.smilecarweb.ui.order.pricing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import java.io.Serializable

abstract class OrderPricingDirections private constructor() {
    private data class NavigateToPaymentInfoScreen(
        val paymentInfo: PaymentInfoUI
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_payment_info_screen

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when the type implements both; the branch
                // depends only on the class, so it is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(PaymentInfoUI::class.java)) {
                    result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInfoUI::class.java)) {
                    result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInfoUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionToPaymentInfoScreen(paymentInfo: PaymentInfoUI): NavDirections =
            NavigateToPaymentInfoScreen(paymentInfo)
    }
}
