package util

import androidx.fragment.app.Fragment
import app.util.addBackPressedCallback
import app.util.navigateUp

/**
 * Back presses on the screen navigate up, for as long as its view lives.
 */
fun Fragment.setupBackHandler() = addBackPressedCallback { navigateUp() }
