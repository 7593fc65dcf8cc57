/*
 * View model of the company info form. On creation it starts two loads, the company and its
 * address, and each fills CountryFormViewModel fields when it succeeds. The country picker's
 * result comes back through selectCountry. Submit checks the form, builds an UpdateCompanyInfo and
 * a Location from the fields, and sends both in one update. Outcomes and navigation go out as
 * events pushed into stateHolder.
 */
package app.ui.countryform

import app.account.ProfileUpdateApi
import app.account.VehicleListSource
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.toCountryUI
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.CompanyAddress
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.LocationType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.remote.Envelop
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.CountryUI
import profilecompany.CancelEvent
import profilecompany.CloseEvent
import profilecompany.SelectCountryEvent
import profilecompany.ShowErrorEvent

/**
 * The company info screen: fills the form with the user's company and its registered address,
 * and saves both. In the form, the phone field holds the company id, the e-mail field the VAT id
 * and the region field the house number.
 */
class InAppHelper(
    private val form: CountryFormViewModel,
    private val profileRepository: ProfileUpdateApi,
    private val countries: VehicleListSource,
) : BaseViewModel(), CountryFormListener {

    /** Kept as loaded: the form has no field for it, saving sends it back unchanged. */
    private var courtRegistration: String? = null

    /**
     * The events pushed by pushState (country picker, cancel, close, error) are read from here.
     */
    val uiEvents get() = stateHolder

    override fun getViewState(): CountryFormViewModel = form

    init {
        collectFlow(profileRepository.loadCompanyInfo()) {
            onSuccess { result ->
                @Suppress("UNCHECKED_CAST")
                val user = ((result as? Result<*>)?.successData as? Envelop<UserOauth>)?.data
                user?.company?.let { company ->
                    form.companyNameInput.value = company.name.orEmpty()
                    form.phoneInput.value = company.cin.orEmpty()
                    form.emailInput.value = company.vat.orEmpty()
                    // Stores the id of the radio button to check; an unknown vatPayer leaves
                    // neither selected.
                    form.payTaxOption.value = when (company.vatPayer) {
                        true -> AppResources.ViewIds.profileCompanyPayTax
                        false -> AppResources.ViewIds.profileCompanyPayTaxNot
                        null -> null
                    }
                    courtRegistration = company.courtRegistration
                }
            }
            // Failures are ignored: the fields keep whatever they held, and no message shows.
            onError { }
        }
        // No company address yet: the stand-in answers 404 and the form stays empty.
        collectFlow(profileRepository.loadLocations()) {
            onSuccess { result ->
                ((result as? Result<*>)?.successData as? CompanyAddress)?.let { address ->
                    form.streetInput.value = address.street.orEmpty()
                    form.regionInput.value = address.houseNumber.orEmpty()
                    form.postalInput.value = address.zip.orEmpty()
                    form.cityInput.value = address.city.orEmpty()
                    // A null or blank code keeps the country already in the form.
                    address.countryCode?.takeIf { it.isNotBlank() }?.let { form.countryInput.value = it.toCountryUI() }
                }
            }
            onError { }
        }
    }

    /**
     * Takes the country the picker returned after onCountryClick.
     */
    fun selectCountry(country: CountryUI) {
        form.countryInput.value = country
    }

    override fun onCountryClick() = pushState(SelectCountryEvent)

    override fun onCancel() = pushState(CancelEvent)

    /**
     * Marks the form touched so its errors show; saves only a valid form.
     */
    override fun onSubmit() {
        // Set before the validity check, so errors show even when the save is refused.
        form.touched.value = true
        if (form.formValid.value != true) return
        val company = UpdateCompanyInfo(
            name = form.companyNameInput.value as String,
            cin = form.phoneInput.value as String,
            vat = form.emailInput.value as String,
            vatPayer = form.payTaxFlag,
            courtRegistration = courtRegistration,
        )
        // Positional: id 0, type COMPANY_RESIDENCY, the country's ISO code, then city, street, the
        // region field (house number) and zip, with zero coordinates.
        val address = Location(
            0,
            LocationType.COMPANY_RESIDENCY.value,
            (form.countryInput.value as CountryUI).iso,
            form.cityInput.value as String,
            form.streetInput.value as String,
            form.regionInput.value as String,
            form.postalInput.value as String,
            0f,
            0f,
        )
        // Flagged before the request starts.
        form.submitted.value = true
        // Only the company and address are passed; the first three arguments are null.
        collectFlow(profileRepository.updateUserProfile(null, null, null, company, address)) {
            onSuccess { pushState(CloseEvent) }
            // The message reaches the screen through ShowErrorEvent.
            onError { pushState(ShowErrorEvent(it.messageOrEmpty())) }
        }
    }
}
