/*
 * Extensions map a nullable Boolean to a plain one: isTrue and isFalse test exactly, so null gives
 * false, and the or-forms replace null with a default.
 */
@file:JvmName("BooleanUtilsKt")

package app.util

fun Boolean?.isFalse(): Boolean = this == false

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.booleanOrFalse(): Boolean = orFalse()

fun Boolean?.booleanOrTrue(): Boolean = orTrue()

val Boolean?.booleanOrFalse: Boolean get() = orFalse()

val Boolean?.booleanOrTrue: Boolean get() = orTrue()

val Boolean?.isTrue: Boolean
    /**
     * The JvmName keeps this getter's JVM name apart from the isTrue() function.
     */
    @JvmName("isTrueValue") get() = isTrue()
