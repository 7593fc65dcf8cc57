@file:JvmName("PaymentRequestBuilderKt")

package app.util

import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.DropInRequest

import cz.telsatia.smilecarweb.data.model.AdditionalInformation
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth

import java.util.Locale

/**
 * Returns the same receiver for chaining. builder is attached only when it is non-null.
 */
fun DropInRequest.configureRequest(
    builder: ThreeDSecureRequest?,
    canDelete: Boolean = false
): DropInRequest = apply {
    setMaskSecurityCode(true)
    setVaultManagerEnabled(canDelete)
    setMaskCardNumber(true)
    builder?.let { setThreeDSecureRequest(it) }
    setVaultCardDefaultValue(true)
}

fun ThreeDSecureRequest.fillPaymentDetails(
    userOauth: UserOauth?,
    userInfo: UserInfo?,
    price: Float? = null,
    isFreeBoost: Boolean = false,
): ThreeDSecureRequest = apply {
    // A free boost always sends "1.00", whatever the price. Locale.ENGLISH keeps a dot separator,
    // e.g. 12.5f becomes "12.50". With no price and no boost, setAmount is not called.
    if (isFreeBoost) setAmount("%.2f".format(Locale.ENGLISH, 1.0f))
    else if (!isFreeBoost && price != null) setAmount("%.2f".format(Locale.ENGLISH, price))
    setEmail(userInfo?.email)
    setBillingAddress(userInfo.toBillingAddress())
    (userOauth?.data?.phone.nullIfBlank() ?: userInfo?.billingAddress?.phoneNumber)?.let {
        setMobilePhoneNumber(it)
    }
    setVersionRequested("2")
    // Exactly one of setChallengeRequested or setDataOnlyRequested is set, chosen by isFreeBoost.
    if(isFreeBoost){
        setChallengeRequested(true)
    }else{
        setDataOnlyRequested(true)
    }
    setAdditionalInformation(userInfo?.additionalInformation.toAdditionalInfoRequest())
}

/**
 * A null receiver gives an ThreeDSecureAdditionalInformation with no fields set.
 */
fun AdditionalInformation?.toAdditionalInfoRequest(): ThreeDSecureAdditionalInformation = ThreeDSecureAdditionalInformation().apply {
    this@toAdditionalInfoRequest?.let {
        setWorkPhoneNumber(it.workPhoneNumber)
        setShippingAddress(it.toShippingAddress())
    }
}

/**
 * A null receiver gives an empty ThreeDSecurePostalAddress.
 */
fun UserInfo?.toBillingAddress(): ThreeDSecurePostalAddress = ThreeDSecurePostalAddress().apply {
    this@toBillingAddress?.let {
        setGivenName(it.billingAddress.name)
        setSurname(it.billingAddress.surname)
        setPhoneNumber(it.billingAddress.phoneNumber)
        setStreetAddress(it.billingAddress.streetAddress)
        setLocality(it.billingAddress.locality)
        setPostalCode(it.billingAddress.postalCode)
        setCountryCodeAlpha2(it.billingAddress.countryCode)
    }
}

/**
 * A null receiver gives an empty ThreeDSecurePostalAddress. A null shippingAddress passes null for each address field.
 */
fun AdditionalInformation?.toShippingAddress(): ThreeDSecurePostalAddress = ThreeDSecurePostalAddress().apply {
    this@toShippingAddress?.let {
        setGivenName(it.shippingGivenName)
        setSurname(it.shippingSurname)
        setPhoneNumber(it.shippingPhone)
        setStreetAddress(it.shippingAddress?.streetAddress)
        setExtendedAddress(it.shippingAddress?.extendedAddress)
        setLocality(it.shippingAddress?.locality)
        setRegion(it.shippingAddress?.region)
        setPostalCode(it.shippingAddress?.postalCode)
        setCountryCodeAlpha2(it.shippingAddress?.countryCode)
    }
}
