package cz.telsatia.smilecarweb.ui.country

import base.BaseViewModel
import app.account.VehicleListSource

import cz.telsatia.smilecarweb.data.ui.CountryUI

class CountrySelectViewModel(
    override val viewState: CountryViewModel,
    private val countryRepository: VehicleListSource
) :
    BaseViewModel() {
    init {
        bindEvents()
        // Keeps only the countries whose name contains the search text
        observeDirect(viewState.combined) { (searchString, items) ->
            viewState.selectedItems.r(items.filter { it.name.contains(searchString, true) })
        }
    }

    private fun bindEvents() {
        // Flags the loaded entry whose ISO matches the country already held in viewState.
        countryRepository.clearSearch()
            .collectFlow { result ->
                result.onSuccess { countries ->
                    viewState.items.r(countries.map { item ->
                        item.copy(isSelected = viewState.country?.iso == item.iso)
                    })
                }
            }
    }

    fun selectCountry(country: CountryUI) {
        // The request code from viewState travels with the event so the fragment returns it
        // alongside the country.
        pushState(SelectCountryAndCloseEvent(country, viewState.countryId))
    }
}
