package app.util

/**
 * A copy of this list with [item] in place of the element at [index].
 */
fun <T> List<T>.withReplacedAt(index: Int, item: T): List<T> = toMutableList().also { it[index] = item }
