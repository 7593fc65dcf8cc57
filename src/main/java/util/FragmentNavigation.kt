package util

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import app.util.showKeyboard
import cz.telsatia.smilecarweb.R

/**
 * Back to the feed tab, clearing what was opened above it (global_navigate_to_feed).
 */
fun Fragment.navigateToFeed() {
    NavHostFragment.findNavController(this).navigate(R.id.global_navigate_to_feed)
}

/**
 * Focuses the first text input of the screen and shows the keyboard for it.
 */
fun Fragment.focusFirstInput() {
    val input = view?.let(::firstInput) ?: return
    input.requestFocus()
    showKeyboard(input)
}

private fun firstInput(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstInput(view.getChildAt(it)) }
    else -> null
}

/**
 * Passes every value of [liveData] that is not null to [observer] while [owner] lives.
 */
fun <T> subscribe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    liveData.observeNonNull(owner, observer)
}
