package util

import android.view.View
import app.util.ViewExtensionsKt

fun View.hide() = ViewExtensionsKt.hide(this)

fun View.makeVisible() = ViewExtensionsKt.makeVisible(this)

fun View.show() = ViewExtensionsKt.show(this)
fun View.setInvisible() { visibility = View.INVISIBLE }
