package app.consent

import androidx.lifecycle.MutableLiveData

/**
 * A screen state that follows whether the soft keyboard is shown: ViewModelFragment keeps
 * [consent] set to the keyboard's visibility while the screen's view exists.
 */
interface ConsentViewModel {
    val consent: MutableLiveData<Boolean>
}
