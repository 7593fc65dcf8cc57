package app.util

import cz.telsatia.smilecarweb.data.model.Location

/**
 * "Street house, zip city", or the fallback when street, zip or city is missing.
 */
fun Location.formatAddress(fallbackAddress: String): String = AddressUtilsKt.formatAddress(this, fallbackAddress)

/**
 * The fallback for an address that cannot be written out: nothing.
 */
fun defaultAddressFormat(): String = ""
