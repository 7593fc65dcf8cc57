/*
 * Classifies API messages by the Blocker that their key maps to, with helpers that accept a null
 * message or list.
 */
@file:JvmName("ErrorResponseKt")

package cz.telsatia.smilecarweb.data.remote.error

import app.util.booleanOrFalse
import java.util.Locale

/**
 * On a null receiver this compares null with the blocker, so the result is false.
 */
val ApiMessage?.hasMileageBlocker: Boolean
    get() = this?.blocker == Blocker.MILEAGE_IS_LESS_THAN_LAST_KNOWN_MILEAGE

val ApiMessage?.hasUserVerificationNumberNotVerifiedBlocker: Boolean
    get() = this?.blocker == Blocker.USER_VERIFICATION_NUMBER_NOT_VERIFIED

val List<ApiMessage>?.hasMileageBlocker: Boolean
    get() = this?.any { it.hasMileageBlocker }.booleanOrFalse()

val List<ApiMessage>?.hasUserVerificationNumberNotVerifiedBlocker: Boolean
    get() = this?.any { it.hasUserVerificationNumberNotVerifiedBlocker }.booleanOrFalse()

/**
 * Both a null key and a key that toBlockerType cannot match end as UNKNOWN.
 */
val ApiMessage.blocker: Blocker
    get() = key?.toBlockerType().orDefault()

/**
 * Used by blocker to turn the null from a missing key into UNKNOWN.
 */
fun Blocker?.orDefault() = this ?: Blocker.UNKNOWN

val List<ApiMessage>?.hasConsentsBlocker: Boolean
    get() = this?.any { it.blocker == Blocker.USER_HAS_MISSING_CONSENTS }.booleanOrFalse()

val List<ApiMessage>?.hasCountryBlocker: Boolean
    get() = this?.any { it.blocker == Blocker.USER_HAS_MISSING_COUNTRY }.booleanOrFalse()

/**
 * Short-circuits, so the consents scan is skipped once a country blocker is found.
 */
val List<ApiMessage>?.hasCountryOrConsentsBlocker: Boolean
    get() = hasCountryBlocker || hasConsentsBlocker

/**
 * The key is lowercased independently of the device's locale before comparing, so a textRepresentation
 * containing uppercase never matches. Unmatched keys give UNKNOWN.
 */
fun String.toBlockerType(): Blocker = Blocker.values()
    .toList()
    .firstOrNull { it.textRepresentation == this.lowercase(Locale.ROOT) }
    ?: Blocker.UNKNOWN
