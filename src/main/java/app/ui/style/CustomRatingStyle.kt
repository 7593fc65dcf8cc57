/*
 * Rating widget style that adds border, height, rating count and type to a base in-app style.
 */
package app.ui.style

import app.media.Border
import app.ui.rating.RatingType

data class CustomRatingStyle(
    private val inAppStyle: BaseStyle,
    val border: Border?,
    val realHeight: Double,
    val numberOfRatings: Int,
    val ratingType: RatingType
) : BaseStyle(inAppStyle)
