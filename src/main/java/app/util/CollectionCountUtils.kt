package app.util

/**
 * Day counts picked on a slider: a rental lasts at least one day.
 */
object CollectionCountUtils {
    @JvmStatic
    fun normalizeMin(days: Int?): Int? = days?.coerceAtLeast(1)

    @JvmStatic
    fun normalizeMax(days: Int?): Int? = days?.coerceAtLeast(1)

    /** A tab position as an index: no tab selected (-1) counts as the first. */
    @JvmStatic
    fun safeIndex(position: Int): Int = position.coerceAtLeast(0)
}
