/*
 * Lists the vehicle registration steps; declaration order fixes each step's ordinal.
 */
package cz.telsatia.smilecarweb.data.ui

enum class VehicleRegistrationStep {
    CHECKLIST,
    BASIC_INFO,
    TECHNICAL_DATA,
    TECHNICAL_CERTIFICATE,
    RENTAL_PRICE_AND_ACCOUNT_NUMBER,
    ADDRESS,
    PICTURES,
    VERIFICATION
}
