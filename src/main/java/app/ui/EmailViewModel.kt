package app.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.isEmail
import app.util.startWithValue
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.ui.userregistration.emailedit.EmailEditFragmentArgs

/**
 * State of the e-mail edit screen: the address, prefilled from the arguments, and its error once a
 * submit was tried.
 */
class EmailViewModel(args: EmailEditFragmentArgs, private val resources: Resources) : ViewModelState {

    val email = NonNullLiveData(args.email)

    val loading = NonNullLiveData(false)

    val touched = NonNullLiveData(false)

    /**
     * The text of the error, or null while the address is fine or no submit was tried.
     */
    val error: LiveData<String?> = email
        .combinePairsLazy(touched) { email, touched ->
            when {
                !touched -> null
                email.isBlank() -> resources.getString(ResourceIds.string.global_error_required_value)
                !email.trim().isEmail -> resources.getString(ResourceIds.string.global_error_email_format)
                else -> null
            }
        }
        .startWithValue(null)

    val errorEnabled: LiveData<Boolean> = error.map { it != null }

    val dividerVisible = NonNullLiveData(true).also { divider -> errorEnabled.observeForever { divider.value = !it } }

    val isValid: Boolean
        get() = email.value.trim().isEmail
}
