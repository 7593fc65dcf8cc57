/*
 * Plain and extension forms of CollectionUtilsKt.isNotNull.
 */
package app.util

fun isNotNull(value: Any?): Boolean = CollectionUtilsKt.isNotNull(value)


/**
 * Both would compile to isNotNull(Object).
 */
@JvmName("isNotNullValue")
fun Any?.isNotNull(): Boolean = CollectionUtilsKt.isNotNull(this)
