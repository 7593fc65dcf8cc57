/*
 * Enumerates four support screen kinds: general, user registration, vehicle registration,
 * handover.
 */
package cz.telsatia.smilecarweb.data.ui

enum class SupportScreenType {
    GENERAL,
    USER_REGISTRATION,
    VEHICLE_REGISTRATION,
    HANDOVER
}
