package app.util

/**
 * Defaults for missing numbers: a null count or value counts as zero.
 */
fun Int?.orZero(): Int = this ?: 0

fun Int?.countOrZero(): Int = this ?: 0

fun Float?.floatOrZero(): Float = this ?: 0f

fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Float?.orOne(): Float = this ?: 1f

fun Int?.toFloatValue(): Float = (this ?: 0).toFloat()
