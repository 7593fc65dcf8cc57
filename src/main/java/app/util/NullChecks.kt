package app.util

fun isNotNull(value: Any?): Boolean = CollectionUtilsKt.isNotNull(value)

