package app.consent

import androidx.lifecycle.MutableLiveData

/**
 * A screen state with a consent flag that follows the consent events of its activity.
 */
interface ConsentViewModel {
    val consent: MutableLiveData<Boolean>
}
