/*
 * Turns a list of countries into one Epoxy model per country, in list order. Each model is wired
 * to the listener that receives taps.
 */
package cz.telsatia.smilecarweb.ui.country

import com.airbnb.epoxy.TypedEpoxyController

import cz.telsatia.smilecarweb.CountryBindingModel
import cz.telsatia.smilecarweb.data.ui.CountryUI

class CountrySelectController(private val view: CountrySelectionListener) :
    TypedEpoxyController<List<CountryUI>>() {
    override fun buildModels(data: List<CountryUI>) {
        data.forEach {
            val model = CountryBindingModel()
            // The ISO code serves as the model id for diffing, so two countries with the same ISO
            // would share an id.
            model.id(it.iso)
            model.country(it)
            model.countryCallback(view)
            add(model)
        }
    }
}
