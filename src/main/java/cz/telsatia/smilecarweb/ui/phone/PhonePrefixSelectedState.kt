/*
 * The result pushed when a country is chosen, which pairs it with the request code.
 */
package cz.telsatia.smilecarweb.ui.phone

import cz.telsatia.smilecarweb.data.ui.CountryUI

data class PhonePrefixSelectedState(val country: CountryUI, val requestCode: Int) : PhonePrefixState() {
    override fun toString(): String = "SelectCountryAndCloseEvent(country=$country, requestCode=$requestCode)"
}
