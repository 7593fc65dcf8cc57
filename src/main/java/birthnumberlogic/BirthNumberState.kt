package birthnumberlogic

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.startWithValue
import cz.telsatia.smilecarweb.design.l10n.ResourceIds

/**
 * State of the birth number step: the number, the "no birth number" switch, and the error shown
 * once a submit found the number missing.
 */
class BirthNumberState(private val resources: Resources) : ViewModelState {

    val birthNumber = NonNullLiveData("")

    /**
     * The user has no birth number; the input is disabled and the step is saved as skipped.
     */
    val isEnabled = NonNullLiveData(false)

    val isLoading = NonNullLiveData(false)

    val touched = NonNullLiveData(false)

    val errorVisible: LiveData<Boolean> = birthNumber
        .combinePairsLazy(touched) { number, touched -> touched && !isEnabled.value && number.isBlank() }
        .startWithValue(false)

    val error: LiveData<String?> = errorVisible.map { visible ->
        if (visible) resources.getString(ResourceIds.string.global_error_required_value) else null
    }

    val isFilled: Boolean
        get() = isEnabled.value || birthNumber.value.isNotBlank()
}
