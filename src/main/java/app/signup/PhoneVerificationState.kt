package app.signup

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.startWithValue
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.design.l10n.ResourceIds

/**
 * State of the phone number step: the country whose prefix is used, the number typed after it, and
 * the stored user whose phone it replaces.
 */
class PhoneVerificationState(private val resources: Resources) : ViewModelState {

    val oauthData = MutableLiveData<UserOauth?>()

    val selectedCountry = MutableLiveData<CountryUI?>()

    val countryCode: LiveData<String> = selectedCountry.map { it?.phonePrefix.orEmpty() }

    /**
     * The number as typed, without the prefix.
     */
    val phoneInput = NonNullLiveData("")

    val loading = NonNullLiveData(false)

    /**
     * Set on the first submit; from then on an empty number shows its error.
     */
    val submitting = NonNullLiveData(false)

    val errorMessage: LiveData<String?> = phoneInput
        .combinePairsLazy(submitting) { input, submitting ->
            if (submitting && input.isBlank()) {
                resources.getString(ResourceIds.string.global_error_required_value)
            } else {
                null
            }
        }
        .startWithValue(null)

    val errorEnabled: LiveData<Boolean> = errorMessage.map { it != null }

    val dividerVisible: LiveData<Boolean> = errorEnabled.map { !it }

    /**
     * The full number, the prefix of the selected country followed by the typed digits.
     */
    val phoneNumber: String
        get() = selectedCountry.value?.phonePrefix.orEmpty() + phoneInput.value.filterNot { it.isWhitespace() }

    /**
     * True when a number was typed and it differs from the user's stored one.
     */
    val isPhoneChanged: Boolean
        get() = phoneInput.value.isNotBlank() && phoneNumber != oauthData.value?.data?.phone
}
