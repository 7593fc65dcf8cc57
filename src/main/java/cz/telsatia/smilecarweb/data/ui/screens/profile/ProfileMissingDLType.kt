/*
 * Enumerates four DL cases, missing or expired for driver or owner. Two predicates group the
 * missing pair and the expired pair.
 */
package cz.telsatia.smilecarweb.data.ui.screens.profile

enum class ProfileMissingDLType {
    MISSING_DL_DRIVER,
    MISSING_DL_OWNER,
    EXPIRED_DL_DRIVER,
    EXPIRED_DL_OWNER,
    ;

    fun isMissingDL(): Boolean = this == MISSING_DL_DRIVER || this == MISSING_DL_OWNER

    fun isExpiredDL(): Boolean = this == EXPIRED_DL_DRIVER || this == EXPIRED_DL_OWNER
}
