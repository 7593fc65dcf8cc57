/*
 * Holds the country picker's state. It loads the countries, keeps a filtered copy that matches the
 * search text, and turns a chosen country into a close event.
 */
package cz.telsatia.smilecarweb.ui.country

import app.base4.BaseViewModel
import app.account.VehicleListSource

import cz.telsatia.smilecarweb.data.ui.CountryUI

class CountrySelectViewModel(
    private val state: CountryViewModel,
    private val countryRepository: VehicleListSource
) :
    BaseViewModel() {

    override fun getViewState(): CountryViewModel = state

    /**
     * bindEvents starts the load before the filter observer is set up, and the observer refilters
     * whenever the search text or the items change.
     */
    init {
        bindEvents()
        // Keeps only the countries whose name contains the search text
        observeDirect(viewState.combined) { (searchString, items) ->
            viewState.selectedItems.setValue(items.filter { it.name.contains(searchString, true) })
        }
    }

    private fun bindEvents() {
        // Each loaded country is marked as checked only when its ISO matches the preselected
        // country.
        collectFlow(countryRepository.clearSearch()) {
                setOnSuccess { countries ->
                    viewState.items.setValue(countries.map { item ->
                        item.copy(isChecked = viewState.country?.iso == item.iso)
                    })
                }
            }
    }

    fun selectCountry(country: CountryUI) {
        // The request code comes from countryId in the state.
        pushState(SelectCountryAndCloseEvent(country, viewState.countryId))
    }
}
