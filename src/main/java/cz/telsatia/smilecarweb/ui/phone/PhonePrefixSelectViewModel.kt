/*
 * Lists countries for phone-prefix selection, marks the current country as checked, and filters
 * them by search text. Creation starts two observers: one collects the repository's country flow
 * and the other reacts to changes of the filter pair in the shared view state. Picking a country
 * pushes a selected state that carries the view state's dialing code.
 */
package cz.telsatia.smilecarweb.ui.phone

import android.content.res.Resources
import app.account.VehicleListSource
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.data.ui.CountryUI

class PhonePrefixSelectViewModel(
    private val state: CountrySearchViewModel,
    private val repository: VehicleListSource,

    private val resources: Resources,
) : BaseViewModel() {

    override fun getViewState(): CountrySearchViewModel = state

    init {
        observeCountries()
        observeDirect(viewState.filterResult, ::filterCountries)
    }

    /**
     * Matches case-insensitive substrings in the name or the prefix, so the text "42" keeps a
     * country whose prefix is "+420". An empty text keeps every country.
     */
    private fun filterCountries(filter: Pair<String, List<CountryUI>>) {
        val text = filter.first
        val countries = filter.second
        val filteredCountries = countries.filter { it.name.contains(text, ignoreCase = true) || it.phonePrefix.contains(text, ignoreCase = true) }
        viewState.results.value = filteredCountries
    }

    private fun observeCountries() {
        collectFlow(repository.clearSearch()) { handleCountriesState(this) }
    }

    private fun handleCountriesState(builder: ResultCallbacks.Builder<List<CountryUI>>) {
        builder.setOnSuccess {
            markSelectedCountry(it)
        }
    }

    /**
     * Each item is copied with isChecked set to whether its iso equals the current country's iso,
     * so at most that one country's entries are ticked.
     */
    private fun markSelectedCountry(countries: List<CountryUI>) {
        viewState.countries.value = countries.map { it.copy(isChecked = viewState.country?.iso == it.iso) }
    }

    fun selectCountry(country: CountryUI) {
        pushState(PhonePrefixSelectedState(country, viewState.dialingCode))
    }
}
