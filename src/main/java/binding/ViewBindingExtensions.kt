package binding

import android.view.View
import app.binding.ViewBindings

/**
 * Fades the view in when [visible], hides it otherwise (ViewBindings.bindAnimatedVisibility).
 */
fun View.bindAnimatedVisibility(visible: Boolean): Unit = ViewBindings.bindAnimatedVisibility(this, visible)
