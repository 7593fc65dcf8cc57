package app.util

fun isNotNull(value: Any?): Boolean = CollectionUtilsKt.isNotNull(value)

/**
 * The block's result, or null (logged) when it throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runOrNull(block: () -> T): T? = CollectionUtilsKt.runOrNull(block) as T?
