package util

import android.view.View
import app.util.ViewExtensionsKt

fun View.hide() = ViewExtensionsKt.hide(this)

fun View.makeVisible() = ViewExtensionsKt.makeVisible(this)

fun View.show() = ViewExtensionsKt.show(this)
fun View.setInvisible() { visibility = View.INVISIBLE }

/** Enables the view; a click runs [onClick] only while it is enabled. */
fun View.setClickEnabled(enabled: Boolean, onClick: () -> Unit) {
    isEnabled = enabled
    setOnClickListener { if (enabled) onClick() }
}

/** Puts the drawable at the start of the text (none for 0). */
fun android.widget.TextView.setStartDrawable(@androidx.annotation.DrawableRes drawable: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
