/*
 * Holds the consents screen state. The user's country is derived from userOauthSource and matched
 * by ISO code against consentsSource, and the categories found, minus empty ones, become
 * consentsForCountry. Whenever a country is present, the checked map is cleared and refilled with
 * each shown consent's default, so earlier choices are lost when either source changes. Whether
 * the form can be submitted and the request it sends are both computed from that checked map.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLatest
import app.util.UserOauthHelper
import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.Consents
import cz.telsatia.smilecarweb.data.model.ConsentsCategories
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequestItem

class UserConsentsViewModel : ViewModelState {
    val showMandatoryError = NonNullLiveData(false)
    val userOauthSource = MutableLiveData<UserOauth>()
    private val country = userOauthSource.map { userOauth -> UserOauthHelper.getCountry(userOauth) }
    val consentsSource = MutableLiveData<List<Consents>>()
    val consentsForCountry = country.combinePairsLatest(consentsSource) { country, consents ->
        var consentsCategories: List<ConsentsCategories> = emptyList()
        country?.let {
            checkedConsents.value.clear()
            consents?.find { it.countryCode == country.iso }?.let { consentsForCountry ->
                consentsCategories = consentsForCountry.categories?.filter { it.consents.isNotEmpty() } ?: emptyList()
                checkedConsents.value.putAll(consentsCategories.flatMap { it.consents }.map { it to it.checkedByDefault })
            }
            // Reassigning the same map notifies observers after the in-place changes. This also
            // runs when no country matches, which publishes the cleared map.
            checkedConsents.value = checkedConsents.value
        }
        consentsCategories
    }
    val checkedConsents = NonNullLiveData<MutableMap<ConsentItem, Boolean>>(mutableMapOf())
    val submitting = NonNullLiveData(false)

    val isSubmittable: Boolean get() = allRequiredChecked()

    // Every required consent has to be checked; nothing loaded yet means not submittable.
    private fun allRequiredChecked() =
        checkedConsents.value.isNotEmpty() && checkedConsents.value.all { (consent, checked) -> !consent.required || checked }

    /**
     * Keys are swapped for consent ids, so two items with the same id collapse into one entry and
     * the later one wins; with no consents the request carries an empty list.
     */
    fun buildRequest(): ConsentsRequest =
        ConsentsRequest(
            consents = checkedConsents.value.mapKeys { (item, _) -> item.id }
                .takeIf { it.isNotEmpty() }
                ?.map { (id, checked) ->
                    ConsentsRequestItem(
                        code = id,
                        value = checked
                    )
                } ?: emptyList()
        )
}
