package support

import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.account.SupportApi
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.util.UserOauthHelper
import cz.telsatia.smilecarweb.data.model.UserOauth

/**
 * The support screen: shows the support contacts of the user's country (another country can be
 * chosen), and for a screen type other than GENERAL the questions of that part of the app.
 */
class SupportActions(
    private val state: SupportViewModel,
    private val eventSink: EventSink,
    private val profileRepository: ProfileUpdateApi,
    private val supportApi: SupportApi,
) : BaseViewModel() {

    private var countryPreset = false

    override fun getViewState(): SupportViewModel = state

    fun events() = stateHolder

    init {
        collectFlow(supportApi.loadSupportScreen(state.screenType)) {
            onSuccess { state.title.value = it as String }
        }
        collectFlow(supportApi.loadSupportContact(state.screenType)) {
            onSuccess {
                @Suppress("UNCHECKED_CAST")
                state.setTitles(it as Map<Int, Int>)
                pushState(RefreshEvent)
            }
        }
        // The contacts start at the user's own country, once it is known.
        collectFlow(profileRepository.loadDocuments()) {
            onSuccess { user ->
                val country = (user as? UserOauth)?.let { UserOauthHelper.getCountryUi(it) }
                if (!countryPreset && !state.isCountryChosen && country != null && state.countries.any { it.iso == country.iso }) {
                    countryPreset = true
                    state.country.value = state.countries.first { it.iso == country.iso }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pushState(ShowCountriesEvent(state.countries))
    }

    fun onToolbarNavigate() = pushState(CloseScreenEvent)

    fun onBackClick() = pushState(CloseScreenEvent)

    fun onCountryClick() = pushState(ShowCountriesEvent(state.countries))

    fun onPhoneClick() = pushState(ShowPhoneEvent(state.phone.value.orEmpty()))

    fun onEmailClick() = pushState(ShowEmailEvent("mailto:" + state.email.value.orEmpty()))

    fun onSaveClick() = pushState(OpenFaqEvent)

    fun onListClick() = pushState(OpenFaqEvent)
}
