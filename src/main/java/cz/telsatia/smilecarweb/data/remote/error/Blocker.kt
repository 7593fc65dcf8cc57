/*
 * Enumerates blocking conditions, each paired in textRepresentation with a dotted api.guard text
 * key, so a key string can be compared with a constant's text. UNKNOWN is the one entry without
 * such a key.
 */
package cz.telsatia.smilecarweb.data.remote.error

enum class Blocker(val textRepresentation: String) {
    CARD_NUMBER_MISSING("api.guard.card_number_missing"),
    CARD_EXPIRATION_DATE_MISSING_OR_EXPIRED("api.guard.card_expiration_date_missing_or_expired"),
    USER_HAS_NO_VALID_PAYMENT_METHOD("api.guard.user_has_no_valid_payment_method"),
    USER_HAS_MISSING_CONSENTS("api.guard.missing_user_consents"),
    USER_HAS_MISSING_COUNTRY( "api.guard.missing_user_country"),
    EMAIL_IS_ALREADY_USED("api.guard.email_already_used"),
    USERNAME_IS_ALREADY_USED("api.guard.username_already_used"),
    VALUE_IS_NOT_CONFIRMED("api.guard.value_is_not_confirmed"),
    MILEAGE_IS_LESS_THAN_LAST_KNOWN_MILEAGE("api.guard.mileage_is_less_than_last_known_mileage"),
    USER_VERIFICATION_NUMBER_NOT_VERIFIED( "api.guard.user_verification_number_not_verified"),
    UNKNOWN("")
}
