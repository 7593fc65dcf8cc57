/*
 * Immutable UI value pairing review counts keyed by RatingTypeFrom with an average rating and
 * total.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.RatingTypeFrom

data class ReviewsCountUI(
    val items: Map<RatingTypeFrom,Int>,
    val averageRating: Float,
    val total: Int
)
