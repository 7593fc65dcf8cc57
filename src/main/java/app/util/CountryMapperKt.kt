/*
 * Converts between the Country model, its UI form CountryUI, ISO code strings and UserCountry, and
 * picks country-specific invite amount strings. ISO lookups go through Country.LIST or
 * CountryUiProvider. A missing or unknown user country falls back to Country.DEFAULT before it is
 * turned into a CountryUI.
 */
@file:JvmName("CountryMapperKt")

package app.util

import androidx.annotation.StringRes
import app.country.CountryUiProvider
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserCountry
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.design.l10n.R as RR

fun CountryUI?.getCountryNameRes(): Int {
    return CountryUiProvider.getCountryNameRes(this?.iso)
}

@StringRes
fun Country.getDriverInviteAmountRes(): Int {
    return when (this) {
        Country.CZECH -> RR.string.invite_amount_cz_driver
        Country.SLOVAKIA -> RR.string.invite_amount_sk_driver
    }
}

@StringRes
fun Country.getOwnerInviteAmountRes(): Int {
    return when (this) {
        Country.CZECH -> RR.string.invite_amount_cz_owner
        Country.SLOVAKIA -> RR.string.invite_amount_sk_owner
    }
}

val Country.isCzech: Boolean get() = iso == Country.CZECH.iso

fun Country?.orDefault(): Country = this ?: Country.DEFAULT

fun CountryUI.toCountry(): Country? = iso.toCountry()

/**
 * The comparison ignores case, so "cz" and "CZ" find the same entry, and a code not in LIST gives
 * null.
 */
fun String.toCountry(): Country? = Country.LIST.firstOrNull { it.iso.equals(this, true) }

fun Country.toUI(): CountryUI = CountryUiProvider.fromIso(iso)

fun UserCountry?.toUserCountryUI(): CountryUI = this?.countryCode?.toCountry().orDefault().toUI()

fun String.toCountryUI(): CountryUI = CountryUiProvider.fromIso(this)
