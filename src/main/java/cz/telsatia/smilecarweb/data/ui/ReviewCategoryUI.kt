/*
 * A named category score whose rating text always has one decimal, for example 4f gives "4.0", and
 * Locale.ROOT keeps the dot as separator.
 */
package cz.telsatia.smilecarweb.data.ui

import java.util.Locale

data class ReviewCategoryUI(
        val name: CharSequence,
        val rating: Float) : ReviewUI {

    val ratingText: CharSequence
        get() = "%.1f".format(Locale.ROOT, rating)
}
