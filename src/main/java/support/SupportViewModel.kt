package support

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.access.PermissionSet
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.source.SourceProvider
import app.util.toUI
import cz.telsatia.smilecarweb.core.remoteconfig.RemoteConfigManager
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.design.l10n.R.string as str
import cz.telsatia.smilecarweb.ui.supportgeneral.SupportFragmentArgs

/**
 * The support screen's state: the chosen country and its support contacts (opening hours, phone,
 * e-mail), and, for a screen type other than GENERAL, the questions and answers of that part of
 * the app under their title.
 */
class SupportViewModel(
    args: SupportFragmentArgs,
    private val resources: Resources,
    permissions: PermissionSet,
    remoteConfig: RemoteConfigManager,
    sourceProvider: SourceProvider,
) : ViewModelState {

    val screenType: SupportScreenType = args.screenType

    /** The countries that have a support line. */
    val countries: List<CountryUI> = Country.LIST.map { it.toUI() }

    val country = NonNullLiveData(Country.DEFAULT.toUI())

    val countryName: LiveData<String> = country.map { it.name }

    val countryCode: LiveData<String> = country.map { it.iso }

    /** The opening hours of the country's support line. */
    val name: LiveData<String> = country.map { contact(it, str.registration_support_opening_hours_cz, str.registration_support_opening_hours_sk) }

    val phone: LiveData<String> = country.map { contact(it, str.registration_support_phone_cz, str.registration_support_phone_sk) }

    val email: LiveData<String> = country.map { contact(it, str.registration_support_email_cz, str.registration_support_email_sk) }

    /** The title over the questions. */
    val title = MutableLiveData<String>()

    private val titles = MutableLiveData<Map<Int, Int>>()

    val isInputVisible: Boolean = true

    val isSummaryVisible: Boolean = screenType != SupportScreenType.GENERAL

    val isResultsVisible: Boolean = screenType != SupportScreenType.GENERAL

    /** The chat button shows only while the remote config enables the chat. */
    val isPrimaryButtonVisible: Boolean = remoteConfig.isChatbotEnabled()

    /** Question to answer, both string resources, in the order shown. */
    fun titles(): LiveData<Map<Int, Int>> = titles

    fun setTitles(value: Map<Int, Int>) {
        titles.value = value
    }

    fun selection() = Selection()

    /** Set once the user chose a country: the user's own country no longer replaces it. */
    var isCountryChosen = false
        private set

    inner class Selection {
        fun select(selected: CountryUI) {
            isCountryChosen = true
            country.value = selected
        }
    }

    private fun contact(country: CountryUI, czech: Int, slovak: Int): String =
        resources.getString(if (country.iso == Country.SLOVAKIA.iso) slovak else czech)
}
