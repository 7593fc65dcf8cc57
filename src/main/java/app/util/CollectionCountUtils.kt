package app.util

/**
 * Day counts picked on a slider: a rental lasts at least one day. Widths of a calendar cell's
 * columns.
 */
object CollectionCountUtils {
    @JvmStatic
    fun normalizeMin(days: Int?): Int? = days?.coerceAtLeast(1)

    @JvmStatic
    fun normalizeMax(days: Int?): Int? = days?.coerceAtLeast(1)

    /** The width a cell spanning columns of these widths takes. */
    @JvmStatic
    fun computeItemWidth(widths: List<Int>): Int = widths.sum()

    /** A tab position as an index: no tab selected (-1) counts as the first. */
    @JvmStatic
    fun safeIndex(position: Int): Int = position.coerceAtLeast(0)
}
