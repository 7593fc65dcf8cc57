/*
 * Builds the NavDirections that the order screen hands to the navigation controller, one per
 * outgoing destination. Each private data class pairs a fixed action id with the values to send,
 * and packs them into a new Bundle each time arguments is read. The companion functions are the
 * only way to create these objects, because the classes are private and the outer constructor is
 * private too. The promo code destination takes no values, so it uses ActionOnlyNavDirections
 * instead.
 */
package cz.telsatia.smilecarweb.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.AdditionalServicesSecondDriverUI
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import java.io.Serializable

/**
 * Abstract with a private constructor, so this type only holds the companion factories and is
 * never instantiated.
 */
abstract class OrderFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal data compare equal.
     */
    private data class ActionToServiceSecondDriver(
        val data: AdditionalServicesSecondDriverUI
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_service_second_driver

        /**
         * The getter runs on every read, so each read builds a new Bundle from the current data.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AdditionalServicesSecondDriverUI::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AdditionalServicesSecondDriverUI::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // The checks test the class, not the value, so for a given type the same
                    // branch runs on every call and this throw fires either on every call or on
                    // none.
                    throw UnsupportedOperationException(AdditionalServicesSecondDriverUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class NavigateToPriceDetail(
        val isPayButtonEnabled: Boolean,
        val paymentInfo: PaymentInfoUI
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_price_detail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The flag is stored under a fixed key with no type check, unlike paymentInfo,
                // which goes through the Parcelable or Serializable branches below.
                result.putBoolean("isPayButtonEnabled", this.isPayButtonEnabled)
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

    private data class NavigateToPaymentInfoScreen(
        val paymentInfo: PaymentInfoUI
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_payment_info_screen

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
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

    private data class NavigateToServicesDetail(
        val servicesDetail: OrderServicesDetailData
    ) : NavDirections {
        /**
         * The receiving screen must read the value back under the Bundle key "servicesDetail".
         */
        override val actionId: Int = R.id.navigate_to_services_detail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderServicesDetailData::class.java)) {
                    result.putParcelable("servicesDetail", this.servicesDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderServicesDetailData::class.java)) {
                    result.putSerializable("servicesDetail", this.servicesDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderServicesDetailData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionToServiceSecondDriver(data: AdditionalServicesSecondDriverUI): NavDirections =
            ActionToServiceSecondDriver(data)

        /**
         * The promo code destination gets no arguments, so only the action id is carried.
         */
        fun actionToOrderPromoCode(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_order_promo_code)

        fun actionToPaymentInfoScreen(paymentInfo: PaymentInfoUI): NavDirections =
            NavigateToPaymentInfoScreen(paymentInfo)

        /**
         * The flag comes first and the payment info second; the Bundle stores the payment info
         * under "paymentInfo".
         */
        fun actionToPriceDetail(isPayButtonEnabled: Boolean, paymentInfo: PaymentInfoUI): NavDirections =
            NavigateToPriceDetail(isPayButtonEnabled, paymentInfo)

        fun actionToServicesDetail(servicesDetail: OrderServicesDetailData): NavDirections =
            NavigateToServicesDetail(servicesDetail)
    }
}
