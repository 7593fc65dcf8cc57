package ui.signup

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm.PhoneConfirmFragmentArgs

/**
 * State of the code confirmation: four one-digit inputs, the code they make up, and the countdown
 * before another code may be requested.
 */
class PhoneConfirmViewModel(args: PhoneConfirmFragmentArgs, resources: Resources) : ViewModelState {

    val firstInput = NonNullLiveData("")
    val secondInput = NonNullLiveData("")
    val thirdInput = NonNullLiveData("")
    val fourthInput = NonNullLiveData("")

    private val inputs = listOf(firstInput, secondInput, thirdInput, fourthInput)

    /**
     * The four digits once every input holds one, null until then.
     */
    val code: LiveData<String?> = MediatorLiveData<String?>().apply {
        inputs.forEach { input ->
            addSource(input) {
                val digits = inputs.map { it.value.trim() }
                value = if (digits.all { it.length == 1 }) digits.joinToString("") else null
            }
        }
    }

    val errorEnabled = NonNullLiveData(false)

    val errorText = NonNullLiveData("")

    val loading = NonNullLiveData(false)

    /**
     * Seconds until another code may be requested.
     */
    val countdown = MutableLiveData(0)

    val descriptionVisible: LiveData<Boolean> = countdown.map { it > 0 }

    val description: LiveData<CharSequence> = countdown.map { resources.getString(ResourceIds.string.phone_confirm_v2_resend_text_sec, it) }

    val label2: String = resources.getString(ResourceIds.string.phone_confirm_v2_description, args.phone)
}
