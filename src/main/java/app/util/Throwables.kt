/*
 * Function and property forms of ThrowableUtils.messageOrEmpty.
 */
package app.util

fun Throwable.messageOrEmpty(): String = ThrowableUtils.messageOrEmpty(this)

/**
 * Reads through the function above.
 */
val Throwable.messageOrEmpty: String
    get() = messageOrEmpty()
