package app.util

import android.view.View

private fun maskOf(left: Int?, top: Int?, right: Int?, bottom: Int?): Int =
    (if (left == null) 1 else 0) or (if (top == null) 2 else 0) or (if (right == null) 4 else 0) or (if (bottom == null) 8 else 0)

/**
 * Sets the given margins; the ones not given keep their current value.
 */
fun View.setMarginsPartial(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewExtensionsKt.`setMargins$default`(this, left ?: 0, top ?: 0, right ?: 0, bottom ?: 0, maskOf(left, top, right, bottom), null)

/**
 * Sets the given paddings; the ones not given keep their current value.
 */
fun View.setPaddingsPartial(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewExtensionsKt.`setPaddings$default`(this, left ?: 0, top ?: 0, right ?: 0, bottom ?: 0, maskOf(left, top, right, bottom), null)

fun Float.isNegative(): Boolean = FloatMath.isNegative(this)
