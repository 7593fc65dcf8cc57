/*
 * Event carrying the chosen country and the caller's request code.
 */
package cz.telsatia.smilecarweb.ui.country

import cz.telsatia.smilecarweb.data.ui.CountryUI

data class SelectCountryAndCloseEvent(val country: CountryUI, val requestCode: Int) :
    CountryEvent()
