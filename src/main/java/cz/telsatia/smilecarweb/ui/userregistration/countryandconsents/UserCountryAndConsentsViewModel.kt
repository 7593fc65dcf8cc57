/*
 * Holds the logic for the country and consents registration step, working on the shared
 * CountryAndConsentsViewModel state. At construction it starts collecting the country list and the
 * consents flow into that state. The fragment then calls setSelectedCountry and toggleConsent as
 * the user taps. submit checks the state, sends the country with the built consents request, and
 * turns the reply into a SignUpApproved, SignUpPending or ShowErrorEvent pushed to the fragment.
 * Screen views and button taps are reported to analytics.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import androidx.lifecycle.LifecycleOwner
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.data.model.Consents
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.remote.LogoutRepository
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.account.ConsentApi
import app.account.VehicleListSource
import app.account.VehicleViewState
import app.util.UserOauthHelper
import app.util.messageOrEmpty
import app.util.showLoadingWhile

class UserCountryAndConsentsViewModel(
    private val state: CountryAndConsentsViewModel,
    private val useCase: ConsentApi,
    vehicleListSource: VehicleListSource,
    vehicleState: VehicleViewState,
    private val analytics: EventSink,
    private val logoutRepository: LogoutRepository,
) : BaseViewModel() {

    override fun getViewState(): CountryAndConsentsViewModel = state

    init {
        // The first flow fills state.countries; the second writes the successData of its results
        // into state.consents and turns errors into a ShowErrorEvent.
        collectFlow(vehicleListSource.loadMore()) {
            setOnSuccess { countries ->
                updateCountries(countries)
            }
        }

        collectFlow(vehicleState.vehicleUpdates) {
            setOnSuccess { result ->
                updateLogoutResult(result)
            }

            setOnError { throwable ->
                handleLogoutError(throwable)
            }
        }
    }

    /**
     * Clears all user data and only then restarts the app, so the restart comes after the data is
     * gone.
     */
    fun logout() {
        logoutRepository.clearAllUserData()
        logoutRepository.restartApp()
    }

    private fun updateCountries(countries: List<CountryUI>) {
        state.countries.setValue(countries)
    }

    private fun updateLogoutResult(result: Result<List<Consents>>) {
        state.consents.setValue(result.successData)
    }

    private fun handleLogoutError(throwable: Throwable) {
        pushState(ShowErrorEvent(throwable.messageOrEmpty))
    }

    private fun signUp(country: Country, request: ConsentsRequest) {
        // The save call is passed through showLoadingWhile with viewState.isSaving. A success is
        // acted on only when successData is a UserOauth; otherwise nothing is pushed.
        collectFlow(useCase.saveCountryConsents(country, request).showLoadingWhile(viewState.isSaving)) {
            setOnSuccess { result ->
                val userOAuth = result.successData as? UserOauth
                userOAuth?.let { handleOauthResult(it) }
            }
            setOnError {
                pushState(ShowErrorEvent(it.messageOrEmpty))
            }
        }
    }

    private fun handleOauthResult(userOauth: UserOauth) {
        // UserOauthHelper decides approval; any other outcome counts as pending, and the fragment
        // handles that by also opening the registration flow.
        if (UserOauthHelper.isApproved(userOauth)) {
            pushState(SignUpApproved)
        } else {
            pushState(SignUpPending)
        }
    }

    /**
     * Rebuilds the country list so that only items whose iso equals the selected iso are checked,
     * and sets every isError to isPreselected. Example: selecting one country from a list of three
     * checks that one, unchecks the other two and clears all errors. Calling with no country and
     * isPreselected true checks only items whose iso is null and flags every item as an error.
     */
    fun setSelectedCountry(selected: CountryUI? = null, isPreselected: Boolean = false) {
        val list = state.countries

        list.setValue(
            list.value.map { item ->
                item.copy(
                    isChecked = item.iso == selected?.iso,
                    isError = isPreselected
                )
            },
        )
    }

    /**
     * The new value comes from the tapped item's checked flag, not from the stored map.
     */
    fun toggleConsent(consent: ConsentItemUI) {
        val currentlySelectedConsents = state.checkedConsents
        // The map is changed in place to the opposite of consent.checked, and the same map is then
        // posted again.
        currentlySelectedConsents.postValue(
            currentlySelectedConsents.value.apply { put(consent.consent, !consent.checked) }
        )

    }

    fun submit() {
        // The flag is set before validation, so mandatory errors show whether or not submit goes
        // through; the fragment redraws the consents list when it changes.
        state.showErrorForMandatory.setValue(true)
        val isValid = state.canSubmit()
        if (isValid) {
            val request = state.buildRequest()
            val country = state.selectedCountry.value

            // A valid state without a selected country sends nothing, and only the continue tap is
            // tracked.
            if (country != null) {
                analytics.trackEvent(ScreenEvent.SignupCountryBtn(country.iso))
                signUp(country, request)
            }
        } else if (state.selectedCountry.value == null) {
            // No country chosen yet: mark the whole list as preselected
            setSelectedCountry(isPreselected = true)
        }
        // The continue tap is tracked on every submit, valid or not.
        analytics.trackEvent(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_COUNTRY))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Each resume reports a view of this screen.
        analytics.trackEvent(ScreenEvent.SignupCountryView)
    }
}
