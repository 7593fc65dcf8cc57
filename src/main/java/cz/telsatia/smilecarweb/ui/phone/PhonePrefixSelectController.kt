/*
 * Epoxy controller that renders one PhonePrefixModel row per country and wires each row to the
 * listener given at construction.
 */
package cz.telsatia.smilecarweb.ui.phone

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.PhonePrefixModel
import cz.telsatia.smilecarweb.data.ui.CountryUI

class PhonePrefixSelectController(
        private val view: CountrySelectListener
) : TypedEpoxyController<List<CountryUI>>() {

    override fun buildModels(countries: List<CountryUI>) {
        // Model ids come from country.iso, so each country needs a distinct iso for Epoxy to match
        // rows across setData calls.
        countries.forEach { country ->
            add(
                PhonePrefixModel()
                    .id(country.iso)
                    .country(country)
                    .phoneCountryCallback(view)
            )
        }
    }
}
