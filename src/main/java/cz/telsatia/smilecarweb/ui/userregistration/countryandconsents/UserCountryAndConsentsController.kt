/*
 * Renders one country row per `CountryUI`, keyed by its ISO code, and routes row callbacks to the
 * given listener.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.UserCountryBindingModel
import cz.telsatia.smilecarweb.data.ui.CountryUI

class UserCountryAndConsentsController(private val view: CountrySelectionListener) : TypedEpoxyController<List<CountryUI>>() {

    override fun buildModels(data: List<CountryUI>) {
        data.forEach { country ->
            UserCountryBindingModel()
                    .id(country.iso)
                    .country(country)
                    .countryAndConsentsCallback(view)
                    .addTo(this)
        }
    }
}
