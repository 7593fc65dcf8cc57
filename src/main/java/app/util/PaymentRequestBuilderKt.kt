package app.util

import com.braintreepayments.api.N3_2
import com.braintreepayments.api.T3_2
import com.braintreepayments.api.U3_2
import com.braintreepayments.api.Z1_2

import cz.telsatia.smilecarweb.data.model.AdditionalInformation
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth

import java.util.Locale

/**
 * Returns the same receiver for chaining. builder is attached only when it is non-null.
 */
fun Z1_2.configureRequest(
    builder: U3_2?,
    isFreeBoost: Boolean = false
): Z1_2 = apply {
    u(true)
    w(isFreeBoost)
    t(true)
    builder?.let { v(it) }
    x(true)
}

fun U3_2.fillPaymentDetails(
    userOauth: UserOauth?,
    userInfo: UserInfo?,
    price: Float? = null,
    isFreeBoost: Boolean = false,
): U3_2 = apply {
    // A free boost always sends "1.00", whatever the price. Locale.ENGLISH keeps a dot separator,
    // e.g. 12.5f becomes "12.50". With no price and no boost, o is not called.
    if (isFreeBoost) o("%.2f".format(Locale.ENGLISH, 1.0f))
    else if (!isFreeBoost && price != null) o("%.2f".format(Locale.ENGLISH, price))
    t(userInfo?.email)
    p(userInfo.toBillingAddress())
    (userOauth?.data?.phone.nullIfBlank() ?: userInfo?.billingAddress?.phoneNumber)?.let {
        u(it)
    }
    w("2")
    // Exactly one of r or s is set, chosen by isFreeBoost.
    if(isFreeBoost){
        r(true)
    }else{
        s(true)
    }
    n(userInfo?.additionalInformation.toAdditionalInfoRequest())
}

/**
 * A null receiver gives an N3_2 with no fields set.
 */
fun AdditionalInformation?.toAdditionalInfoRequest(): N3_2 = N3_2().apply {
    this@toAdditionalInfoRequest?.let {
        b(it.workPhoneNumber)
        a(it.toShippingAddress())
    }
}

/**
 * A null receiver gives an empty T3_2.
 */
fun UserInfo?.toBillingAddress(): T3_2 = T3_2().apply {
    this@toBillingAddress?.let {
        n(it.billingAddress.name)
        u(it.billingAddress.surname)
        p(it.billingAddress.phoneNumber)
        t(it.billingAddress.streetAddress)
        o(it.billingAddress.locality)
        r(it.billingAddress.postalCode)
        l(it.billingAddress.countryCode)
    }
}

/**
 * A null receiver gives an empty T3_2. A null shippingAddress passes null for each address field.
 */
fun AdditionalInformation?.toShippingAddress(): T3_2 = T3_2().apply {
    this@toShippingAddress?.let {
        n(it.shippingGivenName)
        u(it.shippingSurname)
        p(it.shippingPhone)
        t(it.shippingAddress?.streetAddress)
        m(it.shippingAddress?.extendedAddress)
        o(it.shippingAddress?.locality)
        s(it.shippingAddress?.region)
        r(it.shippingAddress?.postalCode)
        l(it.shippingAddress?.countryCode)
    }
}
