/*
 * Resolves the title, description and button string resources for a possibly null
 * ProfileMissingDlUI. Each property switches on the same wrapped type, so all three texts always
 * belong to one case. A null receiver yields R.string.empty for every property.
 */
@file:JvmName("ProfileMissingDlUIKt")

package cz.telsatia.smilecarweb.data.ui.screens.profile

import cz.telsatia.smilecarweb.design.l10n.R

/**
 * Declared on the nullable type so callers can read it before any state exists. For example, null
 * gives R.string.empty and EXPIRED_DL_OWNER gives the expired-owner title.
 */
val ProfileMissingDlUI?.title: Int
    get() = when (this?.type) {
        ProfileMissingDLType.MISSING_DL_DRIVER -> R.string.user_profile_missing_dl_driver_title
        ProfileMissingDLType.MISSING_DL_OWNER -> R.string.user_profile_missing_dl_owner_title
        ProfileMissingDLType.EXPIRED_DL_DRIVER -> R.string.user_profile_expired_dl_driver_title
        ProfileMissingDLType.EXPIRED_DL_OWNER -> R.string.user_profile_expired_dl_owner_title
        null -> R.string.empty
    }

val ProfileMissingDlUI?.description: Int
    get() = when (this?.type) {
        ProfileMissingDLType.MISSING_DL_DRIVER -> R.string.user_profile_missing_dl_driver_description
        ProfileMissingDLType.MISSING_DL_OWNER -> R.string.user_profile_missing_dl_owner_description
        ProfileMissingDLType.EXPIRED_DL_DRIVER -> R.string.user_profile_expired_dl_driver_description
        ProfileMissingDLType.EXPIRED_DL_OWNER -> R.string.user_profile_expired_dl_owner_description
        null -> R.string.empty
    }

/**
 * These when expressions have no else branch, so adding an enum value stops compilation until
 * every property here maps it.
 */
val ProfileMissingDlUI?.button: Int
    get() = when (this?.type) {
        ProfileMissingDLType.MISSING_DL_DRIVER -> R.string.user_profile_missing_dl_driver_button
        ProfileMissingDLType.MISSING_DL_OWNER -> R.string.user_profile_missing_dl_owner_button
        ProfileMissingDLType.EXPIRED_DL_DRIVER -> R.string.user_profile_expired_dl_driver_button
        ProfileMissingDLType.EXPIRED_DL_OWNER -> R.string.user_profile_expired_dl_owner_button
        null -> R.string.empty
    }
