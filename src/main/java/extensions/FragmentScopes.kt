package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Runs [block] in the scope of the fragment's view: what it launches ends with the view. */
fun Fragment.ui(block: CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.block()
