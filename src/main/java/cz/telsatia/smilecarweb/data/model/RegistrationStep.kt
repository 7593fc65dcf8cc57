/*
 * Enumerates seven registration steps, whose ordinals follow declaration order.
 */
package cz.telsatia.smilecarweb.data.model

enum class RegistrationStep {
    COUNTRY_AND_CONSENT,
    CONSENT,
    USER_ROLE,
    EMAIL,
    PHONE,
    ADDRESS,
    SUMSUB
}
