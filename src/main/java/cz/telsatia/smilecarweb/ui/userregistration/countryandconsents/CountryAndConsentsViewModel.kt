/*
 * Holds the state of the registration step where the user picks a country and answers consents.
 * The checked entry in `countries` becomes `selectedCountry`. That value, combined with the
 * downloaded `consents`, yields the `categories` shown for that country. Each recompute also
 * reseeds `checkedConsents` and `selectedConsent` as a side effect. For Czech Republic and
 * Slovakia the "general" consent is hidden from the list but stored as granted. `canSubmit` and
 * `buildRequest` both read the `checkedConsents` map that this recompute fills.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLatest
import app.util.booleanOrFalse
import app.util.fromHtml
import app.util.toCountry
import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.Consents
import cz.telsatia.smilecarweb.data.model.ConsentsCategories
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequestItem
import cz.telsatia.smilecarweb.data.ui.CountryUI

class CountryAndConsentsViewModel : ViewModelState {

    val isSaving: NonNullLiveData<Boolean> = NonNullLiveData(false)

    val countries: NonNullLiveData<List<CountryUI>> = NonNullLiveData(emptyList())

    /**
     * The first checked country wins; with none checked this is null and `categories` becomes an
     * empty list.
     */
    val selectedCountry: LiveData<Country?> = countries.map { list -> list.find { it.isChecked }?.toCountry() }

    private val selectedConsent: MutableLiveData<ConsentItem?> = MutableLiveData()
    val consents: MutableLiveData<List<Consents>?> = MutableLiveData()
    val categories: LiveData<List<ConsentsCategories>> =
        selectedCountry.combinePairsLatest(consents) { country, consentsList ->
            when (country) {
                null -> emptyList()
                else -> {
                    // The map is cleared on every recompute, so answers for a previously selected
                    // country never stay in the map.
                    checkedConsents.value.clear()
                    var consents: List<ConsentsCategories>? = null
                    consentsList
                        ?.find { it.countryCode == country.iso }
                        ?.categories
                        ?.let { categories ->
                            selectedConsent.value = categories.flatMap { it.consents }.find { it.id == "general" }
                            val visibleCategories = categories.mapNotNull {
                                val item = if (country in listOf(Country.CZECH, Country.SLOVAKIA)) {
                                    it.copy(consents = it.consents.filter { item -> item.id != "general" })
                                } else {
                                    it
                                }
                                // A category left with no consents is dropped; for example, a
                                // Czech category holding only "general" disappears entirely.
                                if (item.consents.isEmpty()) {
                                    null
                                } else {
                                    item
                                }
                            }
                            // Each visible consent starts with its `checkedByDefault` value.
                            checkedConsents.value.putAll(visibleCategories.flatMap { it.consents }.map { Pair(it, it.checkedByDefault) })
                            consents = visibleCategories
                        }
                    // For Czech Republic and Slovakia the general consent is not listed and is always granted
                    if (country in listOf(Country.CZECH, Country.SLOVAKIA)) {
                        checkedConsents.value.keys.find { it.id == "general" }?.let { checkedConsents.value.remove(it) }
                        // Any existing "general" key is removed first, so the map ends up with
                        // exactly one granted "general" entry.
                        checkedConsents.value.put(ConsentItem("general", true, ""), true)
                    }
                    // The map was mutated in place, so setting the same instance again is what
                    // notifies observers.
                    checkedConsents.setValue(checkedConsents.value)
                    consents ?: emptyList()
                }
            }
        }

    val isCzechOrSlovakia: LiveData<Boolean> = selectedCountry.map { it in listOf(Country.CZECH, Country.SLOVAKIA) }

    val selectedConsentTitle: LiveData<Spanned?> = selectedConsent.map { it?.title?.fromHtml() }

    val checkedConsents: NonNullLiveData<MutableMap<ConsentItem, Boolean>> = NonNullLiveData(mutableMapOf())

    val showErrorForMandatory: NonNullLiveData<Boolean> = NonNullLiveData(false)

    /**
     * Returns false for an empty map; otherwise every required consent must map to true, and
     * optional ones are ignored.
     */
    private fun allRequiredChecked() = checkedConsents.value.run {
        if (isEmpty()) {
            false
        } else {
            all { (key, value) ->
                if (key.required) {
                    value == true
                } else {
                    true
                }
            }
        }
    }

    /**
     * Keys are reduced to consent ids; if two items share an id, `mapKeys` keeps the later entry.
     */
    fun buildRequest() = ConsentsRequest(checkedConsents.value.mapKeys { it.key.id }.let {
        if (it.isEmpty()) {
            emptyList()
        } else {
            it.map { (id, checked) -> ConsentsRequestItem(id, checked) }
        }
    })

    /**
     * Submitting needs a checked country, no save in progress, and all required consents checked.
     */
    fun canSubmit() = !(countries.value.none { it.isChecked } || isSaving.value) && allRequiredChecked().booleanOrFalse
}
