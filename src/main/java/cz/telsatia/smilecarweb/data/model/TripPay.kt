package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/trips/{hash}/pay: the payment method nonce from the payment form and its device data.
 */
@Keep
data class TripPay(
    @Json(name = "payment_method_nonce") val paymentMethodNonce: String,
    @Json(name = "device_data") val deviceData: String
)
