/*
 * Drives the signup phone-number screen: it fills the form from stored account data, handles user
 * actions and saves a changed number. At construction it loads the user record, stores it, then
 * loads the country list and splits the stored phone into a country and a local number. Actions
 * either write the view state or push one-off events for the view, and most also send an analytics
 * event. Save results arrive asynchronously and become events.
 */
package app.signup

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.account.VehicleListSource
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.ThrowableUtils
import app.util.UserOauthHelper
import app.util.toUI
import app.util.showLoadingWhile
import app.util.splitByPrefix
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.ui.CountryUI
import logging.Logger2

class PhoneVerificationViewModel(
    private val state: PhoneVerificationState,
    private val repository: ProfileUpdateApi,
    private val countryRepository: VehicleListSource,
    private val resources: Resources,
    private val navigator: EventSink
) : BaseViewModel() {

    override fun getViewState(): PhoneVerificationState = state

    init {
        // Starts the chain: when the user record arrives, observeOauth stores it and starts the
        // country load, which observeCountries handles.
        collectFlow(repository.loadDocuments()) { observeOauth(this) }
    }

    // ----------------------------------------------------------------------------------
    // USER ACTION HANDLERS
    // ----------------------------------------------------------------------------------

    fun selectCountry(country: CountryUI) {
        viewState.selectedCountry.value = country
    }

    fun skipVerification() {
        pushState(PhoneVerificationShowPrefixEvent)
        navigator.trackEvent(ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_PHONE_VERIFICATION))
    }

    fun confirmCountry() {
        // Sends the country selected at that moment, which may still be the one derived from the
        // stored phone.
        pushState(PhoneVerificationShowMessageEvent(viewState.selectedCountry.value))
    }

    fun goBack() {
        pushState(PhoneVerificationNavigateBackEvent)
        navigator.trackEvent(ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_PHONE_VERIFICATION))
    }

    fun submitPhone() {
        // The submitting flag is set on every call, even when the number is unchanged and no
        // request is made. The analytics event is also sent either way.
        viewState.submitting.value = true

        if (viewState.isPhoneChanged) {
            updatePhoneNumber(viewState.phoneNumber)
        }

        navigator.trackEvent(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_PHONE_VERIFICATION))
    }

    // ----------------------------------------------------------------------------------
    // API HANDLERS
    // ----------------------------------------------------------------------------------

    private fun updatePhoneNumber(phoneNumber: String) {
        val updateProfile = UpdateProfile(phone = phoneNumber)

        val responseCallbacks = repository.saveProfile(updateProfile).showLoadingWhile(viewState.loading)
        collectFlow(responseCallbacks) {
            setOnSuccess { result ->
                pushState(PhoneVerificationShowErrorEvent(phoneNumber))
            }
            setOnError { exception ->
                Logger2.AppLogger.debug(exception.toString())
                // Failures are logged at debug level and shown as a dialog, with messageOrEmpty
                // supplying the text.
                pushState(PhoneVerificationShowDialogEvent(ThrowableUtils.messageOrEmpty(exception)))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.trackEvent(ScreenEvent.SignupPhoneNumberView)

        // Reloads preferences on every resume. Only failures are handled, by logging, and a
        // successful result is not used here.
        collectFlow(repository.loadPreferences()) {
            setOnError { throwable -> Logger2.AppLogger.error(throwable) }
        }
    }

    // ----------------------------------------------------------------------------------
    // PRIVATE API RESPOND HANDLERS
    // ----------------------------------------------------------------------------------

    private fun observeOauth(
        callbacks: ResultCallbacks.Builder<UserOauth?>
    ) {
        callbacks.setOnSuccess { oauth ->
            viewState.oauthData.value = oauth

            // Countries are requested only after the user record loads, and the record is passed
            // along so the phone can be split against the country list.
            collectFlow(countryRepository.clearSearch()) {
                observeCountries(oauth, this)
            }
        }
    }

    private fun observeCountries(
        oauth: UserOauth?,
        callbacks: ResultCallbacks.Builder<List<CountryUI>>
    ) {
        callbacks.setOnSuccess {
            val countries = it.map { v -> v.phonePrefix }
            val phone = oauth?.data?.phone
            // Splits the stored phone into a known country prefix and the remaining number
            val (prefix, phoneNumber) = phone.splitByPrefix(countries)

            // Picks the listed country whose phonePrefix equals the split prefix. When none
            // matches, it falls back to the country UserOauthHelper gives for the user, or to
            // Country.DEFAULT when the record is null, converted with toUI.
            viewState.selectedCountry.value =
                it.find { it.phonePrefix == prefix }
                    ?: (oauth?.let { user -> UserOauthHelper.getCountry(user) } ?: Country.DEFAULT).toUI()
            viewState.phoneInput.value = phoneNumber
        }
        // A failed country load shows its message in a dialog and leaves the selection and phone
        // input unchanged.
        callbacks.setOnError {
            pushState(
                PhoneVerificationShowDialogEvent(ThrowableUtils.messageOrEmpty(it))
            )
        }
    }
}
