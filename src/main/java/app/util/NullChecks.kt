package app.util

fun isNotNull(value: Any?): Boolean = CollectionUtilsKt.isNotNull(value)


fun Any?.isNotNull(): Boolean = CollectionUtilsKt.isNotNull(this)
